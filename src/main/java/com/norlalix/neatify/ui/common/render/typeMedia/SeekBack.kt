/*
 * Callable that steps playback back one second. It reads the player's current position in
 * milliseconds, subtracts 1000, and passes that through getNextTime with the active mark before
 * handing the result to seekTo with the shared state holders.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel

class SeekBack(
    private val mediaPlayer: MediaPlayer,
    private val usingMediaMark: MutableState<MediaMarkModel?>,
    private val isPrepared: MutableState<Boolean>,
    private val current: MutableState<Int>,
    private val lastCurrent: MutableState<Int>,
    private val currentStr: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The position is read when the callable is invoked, so at 5300 ms the requested target is
        // 4300 before getNextTime is applied.
        seekTo(
            mediaPlayer = mediaPlayer,
            isPrepared = isPrepared,
            current = current,
            lastCurrent = lastCurrent,
            currentStr = currentStr,
            position = getNextTime(
                usingMediaMark,
                mediaPlayer.currentPosition - 1000
            )
        )
    }
}
