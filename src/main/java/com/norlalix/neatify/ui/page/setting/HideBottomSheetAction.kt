package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(private val coroutineScope: CoroutineScope, private val bottomSheetState: ModalBottomSheetState) :
    () -> Unit {
    override fun invoke() {
        // hide() suspends through the closing animation, so it must run inside a coroutine.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
