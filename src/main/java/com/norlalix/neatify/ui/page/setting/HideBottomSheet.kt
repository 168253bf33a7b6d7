/*
 * Hides the given modal bottom sheet through its suspending hide(), so it must be called from a
 * coroutine.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
