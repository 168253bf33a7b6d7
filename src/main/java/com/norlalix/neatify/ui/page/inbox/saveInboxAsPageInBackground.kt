package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves an inbox item as a page in the background.
 *
 * This suspending function runs on a background thread using Dispatchers.Default. It delegates the work to the
 * saveInboxAsPage function, passing all necessary parameters such as the inbox item, target folder ID, page view model,
 * page title, and various UI state flags.
 *
 * Parameters:
 * @param selInbox A mutable state holding the InBoxItem to be saved as a page.
 * @param selFolderId A mutable state holding the ID of the target folder.
 * @param pageViewModel The PageViewModel instance used for page related operations.
 * @param pageTitle A string representing the title for the new page.
 * @param listItems A LazyPagingItems instance containing the paged list of InBoxItems.
 * @param showPageViewer A mutable state controlling the visibility of the page viewer UI.
 * @param showToast A mutable state controlling the visibility of a toast message.
 * @param showTitleEditor A mutable state controlling the visibility of the title editor.
 */
suspend fun saveInboxAsPageInBackground(
    selInbox: MutableState<InBoxItem>,
    selFolderId: MutableState<String>,
    pageViewModel: PageViewModel,
    pageTitle: String,
    listItems: LazyPagingItems<InBoxItem>,
    showPageViewer: MutableState<Boolean>,
    showToast: MutableState<Boolean>,
    showTitleEditor: MutableState<Boolean>,
) {
    // Runs the save on the Default pool instead of the caller's dispatcher. selInbox and
    // selFolderId are read inside saveInboxAsPage at that point, so changes made before then are
    // picked up.
    withContext(Dispatchers.Default) {
        // The caller stays suspended until the page is created and the inbox item removed. An
        // exception from saveInboxAsPage propagates to the caller and leaves the UI flags
        // unchanged.
        saveInboxAsPage(
            selInbox,
            selFolderId,
            pageViewModel,
            pageTitle,
            listItems,
            showPageViewer,
            showToast,
            showTitleEditor
        )
    }
}
