package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Listener for the color board's color picker.
 *
 * Sets the user's selected text color to the given color.
 */
internal class ColorBoardColorSelected(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val colorBoardPopupVisibleState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(color: String) {
        // Same script and store update as a list item, but this closes the color board instead of
        // the toolbar popup.
        noteWebViewInterface.evaluateJavascript("execCommand('fontColor', '${color}')")
        colorBoardPopupVisibleState.value = false
        StoreViewModel.instance.updateColor(color)
    }
}
