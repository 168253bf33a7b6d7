/*
 * Refreshes media progress and then acts on a media mark according to its type. The mark and the
 * player state holders go to updateMediaProgress on the main thread first. Then a type 0 mark is
 * handed to onSelectMediaMark, and a type 1 mark starts playback through play. Because withContext
 * suspends until its block returns, the type branch never starts before the progress call has
 * finished.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun typeMediaPlaybackEffect(
    mediaMark: MediaMarkModel,
    mediaPlayer: MediaPlayer,
    isPrepared: MutableState<Boolean>,
    current: MutableState<Int>,
    lastCurrent: MutableState<Int>,
    currentStr: MutableState<String>,
    onSelectMediaMark: (MediaMarkModel) -> Unit,
    isPlaying: MutableState<Boolean>,
    speed: MutableState<Float>,
    usingMediaMark: MutableState<MediaMarkModel>
) {
    // Runs on Dispatchers.Main and suspends the caller until updateMediaProgress returns.
    withContext(Dispatchers.Main) {
        updateMediaProgress(
            mediaMark = mediaMark,
            mediaPlayer = mediaPlayer,
            isPrepared = isPrepared,
            current = current,
            lastCurrent = lastCurrent,
            currentStr = currentStr,
        )
    }

    // Any type other than 0 or 1 does nothing beyond the progress call above.
    when (mediaMark.type) {
        0 -> {
            // The selection callback runs on Dispatchers.Default, so it is called off the main
            // thread.
            withContext(Dispatchers.Default) {
                onSelectMediaMark(mediaMark)
            }
        }

        1 -> {
            // Calls play only when not already playing, so a repeated type 1 mark does not call it
            // again.
            if (isPlaying.value.not()
            ) {
                play(
                    mediaPlayer = mediaPlayer,
                    isPrepared = isPrepared,
                    isPlaying = isPlaying,
                    speed = speed,
                    current = current,
                    lastCurrent = lastCurrent,
                    currentStr = currentStr,
                    usingMediaMark = usingMediaMark,
                )
            }
        }
    }
}
