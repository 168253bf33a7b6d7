/*
 * Shows the remark dialog while showEditRemarkDialog is true, always prefilled with the selected
 * format's remark. An empty format id means a new remark sent through createRemark, and otherwise
 * the remark is saved under that id. After submitting, it resets the shared format and clears the
 * flag.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.dialog.EditRemarkDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun EditRemark(noteWebViewInterface: NoteWebViewInterface) {
    val showEditRemarkDialog =
        WebViewViewModel.instance.showEditRemarkDialog.observeAsState(false).value
    if (showEditRemarkDialog) {
        val format = WebViewViewModel.instance.format.value!!
        // The same empty-id test picks both the dialog title and, on confirm, which script call
        // runs.
        EditRemarkDialog(
            stringResource(if (format.id.isEmpty()) R.string.create_remark else R.string.edit_remark),
            stringResource(R.string.please_enter_remark), format.remark,
            {
                WebViewViewModel.instance.showEditRemarkDialog.postValue(false)
            }, {
                // Gson turns the entered text into an escaped, quoted JSON string that can be
                // spliced in as a script literal, so a"b becomes "a\"b".
                val remark = Gson().toJson(it)
                if (format.id.isEmpty()) {
                    noteWebViewInterface.evaluateJavascript("window.exportApi.createRemark(${remark})")
                } else {
                    noteWebViewInterface.evaluateJavascript("window.exportApi.saveRemark('${format.id}',$remark)")
                }
                // Resets the shared selection to an empty SelectedFormat only after saving; cancel
                // leaves it as it was.
                WebViewViewModel.instance.format.postValue(SelectedFormat())
                WebViewViewModel.instance.showEditRemarkDialog.postValue(false)
            })
    }
}
