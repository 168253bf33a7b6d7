/*
 * Turns each selected inbox entry into a note or clip in the given folder and then removes that
 * entry from the inbox. Each id in selIdList is looked up among the items the paging list has
 * loaded so far. The entry's type decides what is created through pageViewModel, and ApiViewModel
 * deletes the inbox entry only after that create call returns. After the loop, the selection,
 * select mode and move dialog are reset, the list is refreshed and the toast flag is set.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import org.json.JSONArray
import org.json.JSONObject

suspend fun deleteSelectedInboxItems(
    selIdList: SnapshotStateList<Int>,
    listItems: LazyPagingItems<InBoxItem>,
    pageViewModel: PageViewModel,
    folder: FolderModel,
    showToast: MutableState<Boolean>,
    isSelectMode: MutableState<Boolean>,
    showFolderSelectDialogToMove: MutableState<Boolean>,
) {
    // Only ids whose item is present in itemSnapshotList are handled. Null placeholders are
    // skipped, and ids that are not loaded, or whose type matches no branch, stay in the inbox.
    for (i in selIdList) {
        listItems
            .itemSnapshotList
            .find { x -> x != null && x.id == i }
            ?.let { selItem ->
                when (selItem.type) {
                    "clipToNote" -> {
                        // The stored content is passed through fixPageContent before it is saved
                        // as a JSON page.
                        pageViewModel.create(
                            title = selItem.title,
                            type = "page",
                            ext = "json",
                            parentId = folder.id,
                            contentStr = ContentUtils.fixPageContent(
                                selItem.contentStr
                            )
                        )
                        ApiViewModel.getInstance().deleteInBox(i)
                    }
                    "link" -> {
                        // A link becomes a clip with no content and an empty ext, keeping its
                        // subject as the remark.
                        pageViewModel.create(
                            title = selItem.title,
                            type = "clip",
                            ext = "",
                            parentId = folder.id,
                            remark = selItem.subject
                        )
                        ApiViewModel.getInstance().deleteInBox(i)
                    }
                    "text" -> {
                        // The string template turns a null title into "null", so only an empty
                        // title falls back to the current epoch milliseconds as text.
                        val title = "${selItem.title}".ifEmpty {
                            System.currentTimeMillis().toString()
                        }
                        // Saved as a note holding the text, as a single text item is saved.
                        val ops = JSONArray().put(JSONObject().put("insert", selItem.subject))
                        pageViewModel.create(
                            title = title,
                            type = "page",
                            ext = "json",
                            parentId = folder.id,
                            contentStr = ContentUtils.fixPageContent(
                                JSONObject().put("contents", JSONObject().put("ops", ops)).put("title", title).toString()
                            )
                        )
                        ApiViewModel.getInstance().deleteInBox(i)
                    }
                    "page" -> {
                        // The subject is treated as Markdown and URI-encoded so it can sit inside
                        // the single-quoted JavaScript literal, where decodeURIComponent restores
                        // it.
                        val encodedMD =
                            CommonUtils.encodeURIComponent(selItem.subject)
                        // This suspends until the web view's markdownToDelta result comes back.
                        val deltaStr = WebViewViewModel
                            .getInstance()
                            .noteWebViewInterface
                            .evaluateJavascriptCoroutine(
                                "window.markdownToDelta(decodeURIComponent('$encodedMD'))"
                            )

                        val content = JSONObject()
                        val contentObj = JSONObject()
                        // JSONArray throws if deltaStr is not a JSON array text, which stops the
                        // loop before this entry is created or deleted.
                        contentObj.put("ops", JSONArray(deltaStr))
                        content.put("contents", contentObj)
                        content.put("title", selItem.title)
                        pageViewModel.create(
                            title = selItem.title,
                            type = "page",
                            ext = "json",
                            parentId = folder.id,
                            contentStr = ContentUtils.fixPageContent(content.toString())
                        )
                        ApiViewModel.getInstance().deleteInBox(i)
                    }
                }
            }
    }
    // Reset runs only after every create and delete call in the loop has returned.
    selIdList.clear()
    isSelectMode.value = false
    // Refreshing reloads the paged list from its source so the deleted entries drop out.
    listItems.refresh()
    showFolderSelectDialogToMove.value = false
    showToast.value = true
}
