package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Click listener for the "reset color" button.
 *
 * Clears the user's selected text color.
 */
class ResetColorClick(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val toolbarPopupVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // An empty color clears the editor's font color, and the stored color is emptied too, so
        // they stay in sync.
        noteWebViewInterface.evaluateJavascript("execCommand('fontColor', '')")
        toolbarPopupVisibleState.value = false
        StoreViewModel.instance.updateColor("")
    }
}
