/*
 * Shows the code type selection dialog while the view model's showCodeTypeSelector flag is true.
 * When a type is picked, it sends that type to the note page script and clears the flag.
 * Dismissing only clears the flag, so nothing reaches the page.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.norlalix.neatify.ui.common.dialog.SelectCodeTypeDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun CodeTypeSelector(noteWebViewInterface: NoteWebViewInterface) {
    val viewModel = WebViewViewModel.instance
    val showCodeTypeSelectDialog = viewModel.showCodeTypeSelector.observeAsState(false).value
    if (showCodeTypeSelectDialog) {
        // The first lambda handles dismissal and the second receives the selected type as it.
        SelectCodeTypeDialog({
            // postValue rather than setValue, so the flag changes on the next main-thread dispatch
            // and the dialog leaves on the following recomposition.
            viewModel.showCodeTypeSelector.postValue(false)
        }, {
            noteWebViewInterface.evaluateJavascript("window.setCodeType('$it')")
            viewModel.showCodeTypeSelector.postValue(false)
        })
    }
}
