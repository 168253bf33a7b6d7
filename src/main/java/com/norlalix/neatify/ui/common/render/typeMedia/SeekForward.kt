/*
 * Callable that steps playback forward one second. It takes the player's current millisecond
 * position, adds 1000, and runs the sum through getNextTime with the active mark. seekTo then
 * receives that result along with the shared prepared and position states.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel

class SeekForward(
    private val mediaPlayer: MediaPlayer,
    private val usingMediaMark: MutableState<MediaMarkModel?>,
    private val isPrepared: MutableState<Boolean>,
    private val current: MutableState<Int>,
    private val lastCurrent: MutableState<Int>,
    private val currentStr: MutableState<String>,
) : () -> Unit {
    /**
     * The position is read at invoke time, so at 5300 ms the requested target is 6300 before
     * getNextTime is applied.
     */
    override fun invoke() {
        seekTo(
            mediaPlayer = mediaPlayer,
            isPrepared = isPrepared,
            current = current,
            lastCurrent = lastCurrent,
            currentStr = currentStr,
            position = getNextTime(
                usingMediaMark,
                mediaPlayer.currentPosition + 1000
            )
        )
    }
}
