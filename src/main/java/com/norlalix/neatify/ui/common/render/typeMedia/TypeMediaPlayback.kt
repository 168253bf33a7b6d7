/*
 * Playback helpers for a MediaPlayer driven by Compose state: seek, pause, start with a polling
 * thread, clamp a seek to a mark, and pause on back. The position lives in current (ms),
 * lastCurrent (the value the label last showed) and currentStr (the minutes:seconds label). play's
 * thread keeps writing these while isPlaying is true, and pause ends that loop by setting it to
 * false.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.utils.CommonUtils
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Player controls over hoisted state, as TypeMedia does with its own local state. All of them do
// nothing until the player is prepared.

internal fun seekTo(
    mediaPlayer: MediaPlayer,
    isPrepared: MutableState<Boolean>,
    current: MutableState<Int>,
    lastCurrent: MutableState<Int>,
    currentStr: MutableState<in String>,
    position: Int,
) {
    if (!isPrepared.value) return
    // SEEK_CLOSEST lands on the exact position rather than the nearest sync frame. lastCurrent is
    // reset too, so the one-second label threshold counts from the seek point.
    mediaPlayer.seekTo(position.toLong(), MediaPlayer.SEEK_CLOSEST)
    current.value = position
    lastCurrent.value = position
    currentStr.value = CommonUtils.durationToMinutesSecondsStr(position.toDuration(DurationUnit.MILLISECONDS))
}

/**
 * Moves the position to the mark's start.
 */
internal fun updateMediaProgress(
    mediaMark: MediaMarkModel,
    mediaPlayer: MediaPlayer,
    isPrepared: MutableState<Boolean>,
    current: MutableState<Int>,
    lastCurrent: MutableState<Int>,
    currentStr: MutableState<in String>,
) = seekTo(mediaPlayer, isPrepared, current, lastCurrent, currentStr, mediaMark.startTime.toInt())

internal fun pause(mediaPlayer: MediaPlayer?, isPrepared: MutableState<Boolean>, isPlaying: MutableState<Boolean>) {
    if (!isPrepared.value) return
    mediaPlayer?.pause()
    isPlaying.value = false
}

/**
 * Starts at the current speed and polls the position while playing, keeping a loop section
 * (a mark with an end) inside its bounds.
 */
internal fun play(
    mediaPlayer: MediaPlayer,
    isPrepared: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    speed: MutableState<Float>,
    current: MutableState<Int>,
    lastCurrent: MutableState<Int>,
    currentStr: MutableState<in String>,
    usingMediaMark: MutableState<out MediaMarkModel?>,
) {
    if (!isPrepared.value) return
    mediaPlayer.start()
    isPlaying.value = true
    // Speed is applied after start. If setting playbackParams throws, the trace is printed and
    // playback goes on at the player's current speed.
    try {
        mediaPlayer.playbackParams = mediaPlayer.playbackParams.also { it.speed = speed.value }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The thread polls every 10 ms and stops once isPlaying turns false.
    Thread {
        while (isPlaying.value) {
            current.value = mediaPlayer.currentPosition
            // The label refreshes only after the position moves 1000 ms from the last shown value.
            // With a last value of 5000, 5990 changes nothing, while 6000 updates both values.
            if (abs(lastCurrent.value - current.value) >= 1000) {
                lastCurrent.value = current.value
                currentStr.value = CommonUtils.durationToMinutesSecondsStr(current.value.toDuration(DurationUnit.MILLISECONDS))
            }
            // A mark with endTime 0 is only a point and never loops. Otherwise, leaving start..end
            // jumps back to the start: with 2000..5000, a position of 5010 seeks to 2000.
            usingMediaMark.value?.let { mark ->
                if (mark.endTime != 0L && (mark.startTime > current.value || mark.endTime < current.value)) {
                    mediaPlayer.seekTo(mark.startTime, MediaPlayer.SEEK_CLOSEST)
                }
            }
            Thread.sleep(10)
        }
    }.start()
}

/**
 * Keeps a seek target inside the active mark's range.
 */
internal fun getNextTime(usingMediaMark: MutableState<out MediaMarkModel?>, time: Int): Int =
    usingMediaMark.value?.let {
        // With a mark of 2000..5000, 1000 becomes 2000, 3000 stays 3000 and 7000 becomes 5000.
        // With endTime 0, any time from the start onward is kept.
        if (it.startTime > time) it.startTime.toInt()
        else if (it.endTime == 0L) time
        else if (it.endTime >= time) time
        else it.endTime.toInt()
    } ?: time

/**
 * Pauses before leaving.
 */
internal fun backHandle(
    onBack: () -> Unit,
    isPlaying: MutableState<Boolean>,
    mediaPlayer: MediaPlayer?,
    isPrepared: MutableState<Boolean>,
) {
    // Pause is called only while playing, and onBack runs in either case.
    if (isPlaying.value) pause(mediaPlayer, isPrepared, isPlaying)
    onBack()
}
