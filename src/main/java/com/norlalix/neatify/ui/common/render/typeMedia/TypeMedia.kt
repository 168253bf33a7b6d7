/*
 * Plays one audio or video file through a single MediaPlayer and shows a waveform, a progress bar,
 * playback controls and the caller's marks. The player is prepared once in a LaunchedEffect, and
 * its prepared listener sets isPrepared, which every control function checks before touching the
 * player. While playing, a background thread copies the position into Compose state and, when a
 * loop section is active, jumps back to its start. Seeks from the waveform, the progress bar and
 * the skip buttons pass through getNextTime, so they stay inside the active mark. Marks are
 * created here, but the caller stores them through the callbacks, and the player is released when
 * the screen leaves composition.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.page.catalog.right.media.MediaMarkListDialog
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.CommonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun TypeMedia(
    modifier: Modifier = Modifier,
    mediaFile: File,
    isVideo: Boolean,
    waveData: List<Float>,
    isPro: Boolean = false,
    pageName: String = "",
    mediaMarkList: List<MediaMarkModel> = arrayListOf(),
    selectingMark: MediaMarkModel? = null,
    onEditMediaMark: (MediaMarkModel) -> Unit = {},
    onSelectMediaMark: (MediaMarkModel?) -> Unit = {},
    onRemoveMediaMark: (MediaMarkModel) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so one player survives recompositions. It is released only in the
    // DisposableEffect below.
    val player = remember { MediaPlayer() }

    // Gate for play, pause, seekTo and setSpeed. Until the prepared listener fires, all four
    // return without touching the player.
    var isPrepared by remember { mutableStateOf(false) }
    // Also the loop condition of the polling thread, so setting it to false ends that thread after
    // its current 10 ms sleep.
    var isPlaying by remember { mutableStateOf(false) }
    var current by remember { mutableStateOf(0) }
    // Position at which currentStr was last rebuilt, so the text is formatted only after the
    // position moves by a full second or more.
    var lastCurrent by remember { mutableStateOf(0) }
    var currentStr by remember { mutableStateOf("00:00") }
    var duration by remember { mutableStateOf(0) }
    var durationStr by remember { mutableStateOf("00:00") }

    var showVideo by remember { mutableStateOf(true) }
    var editMediaMark by remember { mutableStateOf<MediaMarkModel?>(null) }
    // Local copy of selectingMark, kept in sync by the LaunchedEffect below. The polling thread
    // and getNextTime read it.
    var usingMediaMark by remember { mutableStateOf<MediaMarkModel?>(null) }
    var showMediaMarkListDialog by remember { mutableStateOf(false) }
    var showSpeedDialog by remember { mutableStateOf(false) }
    var videoWidth by remember { mutableStateOf(0) }
    var videoHeight by remember { mutableStateOf(0) }
    var speed by remember { mutableStateOf(1.0f) }

    // Polls the playback position while playing and keeps a loop section inside its bounds
    fun timerHandle() {
        Thread {
            while (isPlaying) {
                current = player.currentPosition
                // Example: with lastCurrent at 3000, a poll at 3990 changes nothing, while a poll
                // at 4005 rebuilds the text and moves lastCurrent to 4005.
                if (abs(lastCurrent - current) >= 1000) {
                    lastCurrent = current
                    currentStr = CommonUtils.durationToMinutesSecondsStr(current.toDuration(DurationUnit.MILLISECONDS))
                    Log.d("TypeMedia", "currentStr $currentStr")
                }
                // A mark whose endTime is 0 is a plain point mark and never loops. For a section
                // from 10000 to 20000, a poll at 20010 or at 9000 seeks back to 10000.
                usingMediaMark?.let { mark ->
                    if (mark.endTime != 0L) {
                        if (mark.startTime > current) {
                            player.seekTo(mark.startTime, MediaPlayer.SEEK_CLOSEST) // SEEK_CLOSEST = 3
                        } else if (mark.endTime < current) {
                            player.seekTo(mark.startTime, MediaPlayer.SEEK_CLOSEST)
                        }
                    }
                }
                // Sets the polling rate to roughly one hundred reads of the position per second.
                Thread.sleep(10)
            }
        }.start()
    }

    // Speed is applied only while playing. A speed chosen while paused is stored in speed and
    // applied when play calls this again. If the player rejects the params, the exception is
    // printed and the earlier speed stays.
    fun freshPlaybackParams() {
        if (isPlaying) {
            try {
                val p = player.playbackParams
                p.speed = speed
                player.playbackParams = p
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun play() {
        if (!isPrepared) return
        player.start()
        isPlaying = true
        // Runs after start so the stored speed takes effect on the running playback.
        freshPlaybackParams()
        // Each call to play starts its own polling thread.
        timerHandle()
        Log.d("TypeMedia", "play ${player.isPlaying}")
    }

    fun pause() {
        if (!isPrepared) return
        player.pause()
        isPlaying = false
        Log.d("TypeMedia", "pause ${player.isPlaying}")
    }

    fun seekTo(value: Int) {
        if (!isPrepared) return
        player.seekTo(value.toLong(), MediaPlayer.SEEK_CLOSEST)
        // The target is written into current and lastCurrent at once, so the UI shows the new
        // position before the next poll.
        current = value
        lastCurrent = current
        currentStr = CommonUtils.durationToMinutesSecondsStr(current.toDuration(DurationUnit.MILLISECONDS))
    }

    fun setSpeed(value: Float) {
        if (!isPrepared) return
        speed = value
        freshPlaybackParams()
    }

    // Keeps a seek target inside the active mark's range
    fun getNextTime(time: Int): Int {
        // Example with a section from 10000 to 20000: 5000 becomes 10000, 15000 stays 15000, and
        // 25000 becomes 20000. With endTime 0, only the lower bound applies. With no mark, the
        // time passes through unchanged.
        return usingMediaMark?.let {
            if (it.startTime > time) it.startTime.toInt()
            else if (it.endTime == 0L) time
            else if (it.endTime >= time) time
            else it.endTime.toInt()
        } ?: time
    }

    fun backHandle() {
        // Playback stops before the caller navigates away.
        if (isPlaying) pause()
        onBack()
    }

    // Keyed on selectingMark, so it runs again each time the caller changes the selection.
    LaunchedEffect(selectingMark) {
        usingMediaMark = selectingMark
    }

    // Keyed on Unit, so the file is loaded once for this composition. Both listeners are set
    // before the blocking prepare() call, which runs on the Default dispatcher instead of the main
    // thread.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Default) {
            player.setDataSource(mediaFile.absolutePath)
            player.setOnPreparedListener {
                videoWidth = player.videoWidth
                videoHeight = player.videoHeight
                duration = player.duration
                durationStr = CommonUtils.durationToMinutesSecondsStr(duration.toDuration(DurationUnit.MILLISECONDS))
                isPrepared = true
            }
            // At the end of the file, the position resets to zero and isPlaying is cleared, which
            // also ends the polling thread.
            player.setOnCompletionListener {
                isPlaying = false
                lastCurrent = 0
                current = 0
                currentStr = CommonUtils.durationToMinutesSecondsStr(0.toDuration(DurationUnit.MILLISECONDS))
            }
            player.prepare()
        }
    }

    // The player is released when the screen leaves composition. isPlaying is cleared first, so
    // the polling thread stops.
    DisposableEffect(player) {
        onDispose {
            isPlaying = false
            player.release()
        }
    }

    // The system back gesture takes the same path as the toolbar arrow.
    BackHandler(true) {
        backHandle()
    }

    Box {
        Scaffold(
            modifier = modifier
                .background(CustomTheme.colors.primary)
                .systemBarsPadding(),
            topBar = {
                CommonTopAppBar(
                    navigationIcon = {
                        IconButton(onClick = { backHandle() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { showSpeedDialog = true }) {
                            Icon(Icons.Filled.Settings, contentDescription = null)
                        }
                        IconButton(onClick = { showMediaMarkListDialog = true }) {
                            Icon(Icons.Filled.List, contentDescription = null)
                        }
                        IconButton(onClick = { scope.launch { shareMediaFile(context, mediaFile) } }) {
                            Icon(Icons.Filled.Share, contentDescription = null)
                        }
                    }
                )
            },
            backgroundColor = CustomTheme.colors.primary,
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Weight 1 gives the waveform and the tool buttons all the height left after
                    // the video, divider, progress bar and controls.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        WaveView(
                            waveData = waveData,
                            mediaMarkList = mediaMarkList,
                            selectingMark = selectingMark,
                            current = current,
                            duration = duration,
                            onSeekTo = { seekTo(getNextTime(it)) }
                        )

                        // The lambdas, in order: clear the selection; add a point mark (type 0) at
                        // the current position and open it for naming; the loop button; toggle the
                        // video. On the first press, the loop button selects a new type 1 mark
                        // starting at the current position. On the second press, it copies that
                        // mark with endTime set to the current position and opens it for naming.
                        ToolsWidget(
                            isVideo,
                            showVideo,
                            selectingMark,
                            { onSelectMediaMark(null) },
                            { editMediaMark = MediaMarkModel(type = 0, startTime = current.toLong()) },
                            {
                                if (selectingMark == null) {
                                    onSelectMediaMark(MediaMarkModel(type = 1, startTime = current.toLong()))
                                } else {
                                    editMediaMark = selectingMark.copy(endTime = current.toLong())
                                }
                            },
                            { showVideo = !showVideo }
                        )
                    }

                    // The video surface appears only after the prepared listener reports a nonzero
                    // width and height. For audio files it is never shown.
                    if (isVideo && videoWidth != 0 && videoHeight != 0) {
                        VideoPlayer(
                            mediaPlayer = player,
                            videoWidth = videoWidth,
                            videoHeight = videoHeight,
                            showVideo = showVideo,
                            onHideVideo = { showVideo = !showVideo }
                        )
                    }

                    // Thin divider line between the media area and the progress bar.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(0.33.dp)
                        .background(CustomTheme.colors.line))

                    PlayProgress(current, currentStr, duration, durationStr, mediaMarkList, selectingMark) {
                        seekTo(getNextTime(it))
                    }

                    // The skip buttons move 5000 ms back or forward, clamped by getNextTime to the
                    // active mark.
                    PlayController(
                        isPlaying,
                        { if (isPlaying) pause() else play() },
                        { seekTo(getNextTime(current - 5000)) },
                        { seekTo(getNextTime(current + 5000)) }
                    )
                }
            }
        )

        // Dialogs
        if (showMediaMarkListDialog) {
            // Picking a mark selects it, seeks to its start and starts playback. Both steps do
            // nothing until the player is prepared.
            MediaMarkListDialog(
                mediaMarkList,
                onSelectMediaMark = { mark ->
                    onSelectMediaMark(mark)
                    scope.launch {
                        seekTo(mark.startTime.toInt())
                        play()
                    }
                },
                onEdit = { editMediaMark = it },
                onRemove = { onRemoveMediaMark(it) },
                onCancel = { showMediaMarkListDialog = false }
            )
        }

        // Shared naming dialog for point marks (type 0) and loop sections. Cancelling or
        // confirming both clear the caller's selection, so an unfinished loop is not kept as
        // active. Confirm writes the entered title into the mark before handing it to
        // onEditMediaMark.
        editMediaMark?.let { mark ->
            InputDialog(
                icon = FaRegularIcon.bookmark,
                title = stringResource(if (mark.type == 0) R.string.mark else R.string.loop_section),
                placeholder = stringResource(R.string.please_enter_name),
                defaultValue = mark.title,
                onCancel = {
                    editMediaMark = null
                    if (selectingMark != null) onSelectMediaMark(null)
                },
                onConfirm = {
                    mark.title = it
                    onEditMediaMark(mark)
                    editMediaMark = null
                    if (selectingMark != null) onSelectMediaMark(null)
                }
            )
        }

        if (showSpeedDialog) {
            SpeedDialog(
                speed,
                onSpeedClick = {
                    val value = if (!isPro) {
                        val d = it.toDouble()
                        if (d < 0.9 || d > 1.1) {
                            scope.launch { typeMediaPurchaseLaunch(context) }
                            if (d < 0.9) 0.9f else 1.1f
                        } else it
                    } else it
                    speed = value
                    setSpeed(speed)
                },
                onPopClick = { showSpeedDialog = false }
            )
        }
    }
}
