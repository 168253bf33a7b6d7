/*
 * Callable that reveals the video by setting the shared showVideo state to true.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.runtime.MutableState

class ShowVideo(
    private val showVideo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showVideo.value = true
    }
}
