/*
 * Files the selected inbox item into the chosen folder as a page record with ext json, then closes
 * the save UI. save has no withContext, so it runs on whatever dispatcher the caller's coroutine
 * uses.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.PageViewModel

internal class PageSaveAction(
    private val selInbox: MutableState<InBoxItem?>,
    private val folder: FolderModel,
    private val pageViewModel: PageViewModel,
    private val listItems: LazyPagingItems<InBoxItem>,
    private val showPageViewer: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>,
    private val showFolderSelectDialog: MutableState<Boolean>
) {

    suspend fun save() {
        // The stored content is the item's contentStr after ContentUtils.fixPageContent.
        // deleteInbox runs only once create has returned, and a null selInbox value throws
        // NullPointerException before either call.
        pageViewModel.create(
            title = selInbox.value!!.title,
            type = "page",
            ext = "json",
            contentStr = ContentUtils.fixPageContent(selInbox.value!!.contentStr),
            parentId = folder.id
        ).also {
            deleteInbox(listItems, selInbox.value!!)
        }

        showPageViewer.value = false
        showToast.value = true
        showFolderSelectDialog.value = false
    }
}
