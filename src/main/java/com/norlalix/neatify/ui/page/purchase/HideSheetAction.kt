/*
 * Suspends while the given modal bottom sheet animates closed, returning once it is hidden.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.material.ModalBottomSheetState

class HideSheetAction(
    private val bottomSheetState: ModalBottomSheetState,
) {

    suspend fun run() {
        bottomSheetState.hide()
    }
}
