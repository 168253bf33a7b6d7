/*
 * Connects a MediaPlayer to Compose state by registering prepared and completion listeners, then
 * setting the file path as the data source and starting asynchronous preparation. Once prepared,
 * the player scales video to fit, copies its size and duration into state, formats the duration
 * text, marks itself prepared and seeks to 0. On completion it pauses, and it seeks back to 0 if
 * the player has stopped.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import android.util.Log

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.CommonUtils

import java.io.File

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun prepareMediaPlayer(
    mediaPlayer: MediaPlayer,
    mediaFile: File,
    videoWidth: MutableState<Int>,
    videoHeight: MutableState<Int>,
    duration: MutableState<Int?>,
    durationStr: MutableState<String?>,
    isPrepared: MutableState<Boolean>,
    current: MutableState<Int>,
    lastCurrent: MutableState<Int>,
    currentStr: MutableState<String?>,
    isPlaying: MutableState<Boolean>
) {
    with(mediaPlayer) {
        setOnPreparedListener {
            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            videoWidth.value = it.videoWidth
            videoHeight.value = it.videoHeight
            duration.value = it.duration
            // The player reports milliseconds, so 125000 becomes a Duration of 2 minutes 5 seconds
            // before it is formatted.
            durationStr.value = CommonUtils.durationToMinutesSecondsStr(it.duration.toDuration(DurationUnit.MILLISECONDS))
            isPrepared.value = true
            seekTo(mediaPlayer, isPrepared, current, lastCurrent, currentStr, 0)
            Log.d("TypeMedia", "isPrepared")
        }
        setOnCompletionListener {
            pause(mediaPlayer, isPrepared, isPlaying)
            if (!it.isPlaying)
                seekTo(mediaPlayer, isPrepared, current, lastCurrent, currentStr, 0)
        }
        // Both listeners are set before prepareAsync, so the prepared callback cannot fire before
        // its listener exists.
        setDataSource(mediaFile.absolutePath)
        prepareAsync()
    }
}
