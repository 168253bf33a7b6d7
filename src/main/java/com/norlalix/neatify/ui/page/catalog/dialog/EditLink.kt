/*
 * Shows the link dialog while showEditLinkDialog is true, prefilling title and URL from the view
 * model's current selected format. On confirm it either changes the existing link by format id or
 * embeds a new one through execCommand. Either way it then clears the flag, and cancel only clears
 * it.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.google.gson.Gson
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.dialog.EditLinkDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun EditLink(noteWebViewInterface: NoteWebViewInterface) {
    val showEditLinkDialog =
        WebViewViewModel.instance.showEditLinkDialog.observeAsState(false).value
    if (showEditLinkDialog) {
        // Expects format to be set before the flag turns true; a null value throws here.
        val format = WebViewViewModel.instance.format.value!!
        // Title falls back from title to link to selection text, so an empty title, an empty link
        // and selected text "docs" prefill "docs".
        val title = if (format.title.isNotEmpty()) {
            format.title
        } else if (format.link.isNotEmpty()) {
            format.link
        } else if (format.selectionText.isNotEmpty()) {
            format.selectionText
        } else {
            ""
        }
        // URL prefers value, then link, so a format holding only a link prefills both fields with
        // that link.
        val link = if (format.value.isNotEmpty()) {
            format.value
        } else if (format.link.isNotEmpty()) {
            format.link
        } else {
            ""
        }
        // A non-empty prefilled URL means an existing link is being edited rather than a new one
        // inserted.
        val isEdit = link.isNotEmpty()
        EditLinkDialog(title, link, {
            WebViewViewModel.instance.showEditLinkDialog.postValue(false)
        }, { newLink: String, newTitle: String ->
            // Encode user input as JS string literals
            val gson = Gson()
            if (isEdit) {
                // format.id goes into the script inside single quotes as it stands, while title
                // and link go in as Gson-encoded quoted strings.
                noteWebViewInterface.evaluateJavascript(
                    "window.exportApi.changeLink('${format.id}',${gson.toJson(newTitle)},${gson.toJson(newLink)})"
                )
            } else {
                noteWebViewInterface.evaluateJavascript(
                    "execCommand('linkEmbed', ${gson.toJson(newLink)}, ${gson.toJson(newTitle)})"
                )
            }
            WebViewViewModel.instance.showEditLinkDialog.postValue(false)

        })
    }
}
