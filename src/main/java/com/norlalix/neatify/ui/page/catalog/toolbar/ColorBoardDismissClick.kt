/*
 * Hides the color board popup by setting its shared visibility state to false whenever invoked.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.MutableState

class ColorBoardDismissClick(
    private val colorBoardPopupVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        colorBoardPopupVisibleState.value = false
    }
}
