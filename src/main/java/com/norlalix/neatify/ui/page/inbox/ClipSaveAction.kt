/*
 * Files the selected inbox item into the chosen folder as a clip record, then closes the save UI.
 * save works on Dispatchers.Default: it creates the record from the item's title and subject, then
 * hands that item to deleteInbox and resets the three dialog flags.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClipSaveAction(
    private val pageViewModel: PageViewModel,
    private val selInbox: MutableState<InBoxItem?>,
    private val folder: FolderModel,
    private val listItems: LazyPagingItems<InBoxItem>,
    private val showPageViewer: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>,
    private val showFolderSelectDialog: MutableState<Boolean>
) {

    suspend fun save() {
        withContext(Dispatchers.Default) {
            // A null selInbox value makes the !! throw NullPointerException before anything is
            // created.
            pageViewModel.create(
                title = selInbox.value!!.title,
                type = "clip",
                ext = "",
                remark = selInbox.value!!.subject,
                parentId = folder.id
            ).also {
                deleteInbox(listItems, selInbox.value!!)
            }

            showPageViewer.value = false
            showToast.value = true
            showFolderSelectDialog.value = false
        }
    }
}
