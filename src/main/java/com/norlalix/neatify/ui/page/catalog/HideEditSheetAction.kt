/*
 * Callable action that launches a coroutine in the given scope to hide the bottom sheet, because
 * hide() suspends and invoke() cannot.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideEditSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
