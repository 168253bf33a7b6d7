/*
 * Shows the tag-editing dialog while showEditTagDialog is true, for the page whose id is held in
 * editTagPageId. The dialog is prefilled with the titles of the tags attached to that page. On
 * submit, the chosen list is saved through the tag view model and, when the page matches the
 * selected page, is also pushed into the note web view. Cancel and submit both post false to hide
 * the dialog.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.google.gson.Gson
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.dialog.EditTagDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun EditTag(
    noteWebViewInterface: NoteWebViewInterface
) {
    val showEditTagDialog = WebViewViewModel.instance.showEditTagDialog
        .observeAsState(false).value

    if (showEditTagDialog) {
        val tags = TagViewModel.instance.tags.value as List<TagModel>?
        val pageTags = mutableListOf<String>()
        // A null tag list leaves pageTags empty, so the dialog opens with no tags.
        if (tags != null) {
            // Collects the titles of every tag whose pageIds include the page being edited.
            for (tag in tags) {
                if (tag.pageIds.contains(WebViewViewModel.instance.editTagPageId)) {
                    pageTags.add(tag.title)
                }
            }
        }

        EditTagDialog(
            tags = pageTags,
            onCancel = {
                WebViewViewModel.instance.showEditTagDialog.postValue(false)
            },
            onSubmit = { list ->
                TagViewModel.instance.updatePageUseTags(
                    list,
                    WebViewViewModel.instance.editTagPageId
                )
                if (WebViewViewModel.instance.editTagPageId ==
                    (PageViewModel.instance.selPage.value as PageModel?)?.id
                ) {
                    // The web view is only told when the edited page is the currently selected
                    // page. Gson renders the list as a JSON array, which is also a valid
                    // JavaScript literal: for example, ["a","b"].
                    noteWebViewInterface.evaluateJavascript(
                        "window.setTags(${Gson().toJson(list)})"
                    )
                }
                WebViewViewModel.instance.showEditTagDialog.postValue(false)
            }
        )
    }
}
