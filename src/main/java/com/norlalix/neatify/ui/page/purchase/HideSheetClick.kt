/*
 * A no-argument click handler for hiding the bottom sheet: each call launches a coroutine in the
 * supplied scope that runs HideSheetAction, so the click returns without waiting for the
 * animation.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetClick(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { HideSheetAction(bottomSheetState).run() }
    }
}
