/*
 * Switches from the toolbar popup to the color board popup by setting both visibility states in
 * one call.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.MutableState

class ColorBoardOpenClick(
    private val colorBoardPopupVisibleState: MutableState<Boolean>,
    private val toolbarPopupVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        colorBoardPopupVisibleState.value = true
        toolbarPopupVisibleState.value = false
    }
}
