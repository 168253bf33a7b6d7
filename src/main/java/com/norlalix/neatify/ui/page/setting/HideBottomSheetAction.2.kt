package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * hide() is a suspend function, so invoke launches it in the given scope and returns before the
 * sheet has finished hiding.
 */
class HideBottomSheetAction(private val coroutineScope: CoroutineScope, private val bottomSheetState: ModalBottomSheetState) :
    () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
