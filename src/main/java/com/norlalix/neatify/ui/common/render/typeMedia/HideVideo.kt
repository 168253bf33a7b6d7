/*
 * Callable that hides the video by setting the shared showVideo state to false.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.runtime.MutableState

class HideVideo(
    private val showVideo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showVideo.value = false
    }
}
