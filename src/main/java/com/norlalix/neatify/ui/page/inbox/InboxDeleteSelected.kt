/*
 * Deletes each selected inbox item through the shared view model, then clears the selection,
 * leaves select mode and reloads the paged list.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.ApiViewModel

internal class InboxDeleteSelected(
    private val selIdList: SnapshotStateList<Int>,
    private val listItems: LazyPagingItems<InBoxItem>,
    private val isSelectModeState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        selIdList.forEach { ApiViewModel.instance.deleteInBox(it) }
        // The ids are cleared only after the loop has gone through them, since it reads this same
        // list.
        selIdList.clear()
        setSelectMode(isSelectModeState, false)
        listItems.refresh()
    }
}
