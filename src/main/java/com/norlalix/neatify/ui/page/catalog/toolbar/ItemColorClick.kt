package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Click listener for a color item in the color list.
 *
 * Sets the user's selected text color to the color represented by this item.
 */
class ItemColorClick(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val item: ColorItem,
    private val toolbarPopupVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The same item.value goes into the script and into the store, so the editor and the
        // remembered color match.
        noteWebViewInterface.evaluateJavascript("execCommand('fontColor', '${item.value}')")
        toolbarPopupVisibleState.value = false
        StoreViewModel.instance.updateColor(item.value)
    }
}
