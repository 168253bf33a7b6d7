package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a selected inbox item in the background.
 *
 * This suspending function runs on Dispatchers.Default and delegates the actual work to the openInboxItem
 * function, passing all required parameters.
 *
 * Parameters:
 * @param selInbox A mutable state holding the InBoxItem to be opened.
 * @param folder The FolderModel representing the folder related to the inbox item.
 * @param pageViewModel The PageViewModel instance used for page related operations.
 * @param listItems A LazyPagingItems instance containing the paged list of InBoxItems.
 * @param showPageViewer A mutable state controlling the visibility of the page viewer UI.
 * @param showToast A mutable state controlling the visibility of a toast message.
 * @param showFolderSelectDialog A mutable state controlling the visibility of the folder selection dialog.
 */
suspend fun openInboxItemInBackground(
    selInbox: MutableState<InBoxItem>,
    folder: FolderModel,
    pageViewModel: PageViewModel,
    listItems: LazyPagingItems<InBoxItem>,
    showPageViewer: MutableState<Boolean>,
    showToast: MutableState<Boolean>,
    showFolderSelectDialog: MutableState<Boolean>,
) {
    // Moves the work off the caller's dispatcher onto the shared Default pool, so the caller's
    // thread is not held while openInboxItem runs.
    withContext(Dispatchers.Default) {
        // The caller stays suspended until openInboxItem returns, and any exception it throws
        // reaches the caller.
        openInboxItem(
            selInbox,
            folder,
            pageViewModel,
            listItems,
            showPageViewer,
            showToast,
            showFolderSelectDialog
        )
    }
}
