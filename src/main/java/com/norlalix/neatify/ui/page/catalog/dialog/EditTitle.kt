/*
 * Shows a title input dialog while showEditTitleDialog is true, prefilled with the note's current
 * title read from the web view. The title is fetched with evaluateJavascript, and the show state
 * keeps the dialog hidden until the asynchronous callback has stored it. The confirmed text is
 * sent back through window.changeTitle, and both cancel and confirm post false to the flag.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun EditTitle() {
    val vm = WebViewViewModel.instance
    val showEditTitleDialog = vm.showEditTitleDialog.observeAsState(false).value
    if (showEditTitleDialog) {
        // These states are remembered inside the if branch, so they are dropped when the flag
        // turns false, and reopening the dialog starts again from an empty title with show set to
        // false.
        val title = remember { mutableStateOf("") }
        val show = remember { mutableStateOf(false) }

        val webViewInterface = vm.noteWebViewInterface

        // The result arrives as a JSON string literal, which is decoded into the plain string
        webViewInterface.evaluateJavascript("window.getTitle().trim().substring(0, 50)")
        { value: String ->
            title.value = Gson().fromJson(value, String::class.java)
            show.value = true
        }
        if (show.value) {
            // The page script trims the fetched title and cuts it to 50 characters, matching
            // maxLength, so the prefilled value always fits the input limit.
            InputDialog(
                icon = FaRegularIcon.penToSquare,
                title = stringResource(R.string.edit_title),
                placeholder = title.value,
                defaultValue = title.value,
                maxLength = 50,
                onCancel = {
                    vm.showEditTitleDialog.postValue(false)
                },
                onConfirm = { title ->
                    // Escape for use inside a single-quoted JS string literal
                    val jsTitle = title.replace("\\", "\\\\").replace("'", "\\'")
                    vm.noteWebViewInterface.evaluateJavascript("window.changeTitle('$jsTitle')")
                    vm.showEditTitleDialog.postValue(false)
                }
            )
        }
    }
}
