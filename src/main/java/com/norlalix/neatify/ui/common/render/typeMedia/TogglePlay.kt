/*
 * Single play/pause toggle callable. The shared isPlaying state chooses the branch. pause receives
 * only the player and the prepared and playing flags. play also receives the speed, the position
 * states and the active mark.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel

class TogglePlay(
    private val isPlaying: MutableState<Boolean>,
    private val mediaPlayer: MediaPlayer,
    private val isPrepared: MutableState<Boolean>,
    private val speed: MutableState<Float>,
    private val current: MutableState<Int>,
    private val lastCurrent: MutableState<Int>,
    private val currentStr: MutableState<String>,
    private val usingMediaMark: MutableState<MediaMarkModel?>
) : () -> Unit {
    override fun invoke() {
        // The branch follows the shared isPlaying state rather than asking the player, so that
        // state decides which call runs.
        if (isPlaying.value) {
            pause(
                mediaPlayer = mediaPlayer,
                isPrepared = isPrepared,
                isPlaying = isPlaying
            )
        } else {
            play(
                mediaPlayer = mediaPlayer,
                isPrepared = isPrepared,
                isPlaying = isPlaying,
                speed = speed,
                current = current,
                lastCurrent = lastCurrent,
                currentStr = currentStr,
                usingMediaMark = usingMediaMark
            )
        }
    }
}
