/*
 * Callable that seeks to a caller-supplied absolute position in milliseconds. The position is
 * first passed through getNextTime with the active mark, and seekTo then receives that result
 * together with the shared state holders.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel

class SeekToPosition(
    private val usingMediaMark: MutableState<MediaMarkModel?>,
    private val mediaPlayer: MediaPlayer,
    private val isPrepared: MutableState<Boolean>,
    private val current: MutableState<Int>,
    private val lastCurrent: MutableState<Int>,
    private val currentStr: MutableState<String>
) : (
    Int
) -> Unit {
    /**
     * Unlike the one-second step callables, the target here does not depend on
     * mediaPlayer.currentPosition.
     */
    override operator fun invoke(position: Int) {
        seekTo(
            mediaPlayer = mediaPlayer,
            isPrepared = isPrepared,
            current = current,
            lastCurrent = lastCurrent,
            currentStr = currentStr,
            position = getNextTime(usingMediaMark, position)
        )
    }
}
