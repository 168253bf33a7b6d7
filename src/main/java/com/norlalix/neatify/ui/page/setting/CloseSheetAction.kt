/*
 * Function object that hides a bottom sheet. Because hide() suspends, it is launched in a
 * coroutine on the given scope instead of being run inline.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 关闭底弹出窗的行为
 */
internal class CloseSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
