/*
 * Saves one inbox entry's subject as the only text insert of a new JSON page in the chosen folder.
 * It then deletes that entry from the inbox list, closes the viewer and title editor, and raises
 * the toast.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.PageViewModel
import org.json.JSONArray
import org.json.JSONObject

suspend fun saveInboxAsPage(
    selInbox: MutableState<InBoxItem>,
    selFolderId: MutableState<String>,
    pageViewModel: PageViewModel,
    pageTitle: String,
    listItems: LazyPagingItems<InBoxItem>,
    showPageViewer: MutableState<Boolean>,
    showToast: MutableState<Boolean>,
    showTitleEditor: MutableState<Boolean>,
) {
    // The content has the shape {"contents":{"ops":[{"insert":subject}]},"title":itemTitle}.
    val content = JSONObject()
    val contentObj = JSONObject()
    val ops = JSONArray()

    val pageItem = JSONObject()
    pageItem.put("insert", selInbox.value.subject)
    ops.put(pageItem)

    contentObj.put("ops", ops)
    content.put("contents", contentObj)
    content.put("title", selInbox.value.title)
    // The page record is named pageTitle, while the embedded title keeps the inbox item's own
    // title.
    pageViewModel.create(
        title = pageTitle,
        type = "page",
        ext = "json",
        parentId = selFolderId.value,
        contentStr = ContentUtils.fixPageContent(content.toString())
    )
    // The delete comes after create has returned.
    deleteInbox(listItems, selInbox.value)
    showPageViewer.value = false
    showToast.value = true
    showTitleEditor.value = false
}
