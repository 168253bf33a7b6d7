/*
 * Shows the ruby-annotation dialog while the web view model's showEditRubyDialog flag is true, and
 * turns the dialog's result into a JavaScript call on the note web view. The dialog is prefilled
 * from the view model's current SelectedFormat. A non-empty notation means an existing annotation
 * is being edited; otherwise a new one is inserted through execCommand. Cancel and submit both
 * post false to the flag, which removes the dialog from composition.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.dialog.EditRubyDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun EditRuby(
    noteWebViewInterface: NoteWebViewInterface
) {
    val showEditRubyDialog = WebViewViewModel.instance.showEditRubyDialog
        .observeAsState(false).value

    if (showEditRubyDialog) {
        val format = WebViewViewModel.instance.format.value as SelectedFormat
        // Prefers format.text, then selectionText, then an empty string. For example, an empty
        // text with the selection "abc" prefills "abc".
        val text = if (format.text.isNotEmpty()) {
            format.text
        } else if (format.selectionText.isNotEmpty()) {
            format.selectionText
        } else {
            ""
        }
        val notation = format.notation
        val isEdit = format.notation.isNotEmpty()

        EditRubyDialog(
            text = text,
            notation = notation,
            onCancel = {
                WebViewViewModel.instance.showEditRubyDialog.postValue(false)
            },
            onSubmit = { notation, text ->
                // Escape for use inside a single-quoted JS string literal
                val jsText = text.replace("\\", "\\\\").replace("'", "\\'")
                val jsNotation = notation.replace("\\", "\\\\").replace("'", "\\'")
                if (isEdit) {
                    // The lambda's notation and text are the submitted values and shadow the outer
                    // ones. Backslashes are doubled before quotes are escaped, so the backslash
                    // added before a quote is not doubled again: it's becomes it\'s.
                    noteWebViewInterface.evaluateJavascript(
                        "window.exportApi.editRuby('${jsText}','${jsNotation}')"
                    )
                } else {
                    noteWebViewInterface.evaluateJavascript(
                        "execCommand('ruby','${jsText}','${jsNotation}')"
                    )
                }
                WebViewViewModel.instance.showEditRubyDialog.postValue(false)
            }
        )
    }
}
