/*
 * Closes a modal bottom sheet when called as a no-argument function.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(private val coroutineScope: CoroutineScope, private val bottomSheetState: ModalBottomSheetState) :
    () -> Unit {
    override fun invoke() {
        // hide() suspends, so it runs in a launched coroutine rather than inside invoke itself.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
