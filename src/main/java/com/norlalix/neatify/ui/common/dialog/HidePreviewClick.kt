/*
 * Click handler, callable as a no-argument function, that hides the preview by clearing the shared
 * showPreview flag from a coroutine launched on the given scope.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HidePreviewClick(
    private val coroutineScope: CoroutineScope,
    private val showPreview: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            showPreview.value = false
        }
    }
}
