/*
 * Suspends for 100 ms, then seeks the player to the given mark's start time. The Long start time
 * is narrowed to Int for seekTo, and the shared prepared and position states are passed along with
 * it.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel
import kotlinx.coroutines.delay

suspend fun seekAfterDelay(
    model: MediaMarkModel,
    mediaPlayer: MediaPlayer,
    isPrepared: MutableState<Boolean>,
    current: MutableState<Int>,
    lastCurrent: MutableState<Int>,
    currentStr: MutableState<String>,
) {
    // Only the calling coroutine is suspended; if that coroutine is cancelled during the wait, the
    // seek never runs.
    delay(100)
    seekTo(
        mediaPlayer = mediaPlayer,
        isPrepared = isPrepared,
        current = current,
        lastCurrent = lastCurrent,
        currentStr = currentStr,
        position = model.startTime.toInt()
    )
}
