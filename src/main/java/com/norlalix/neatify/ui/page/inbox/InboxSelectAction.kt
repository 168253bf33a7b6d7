/*
 * Acts as the remove handler for the select-mode toolbar. When invoked with a non-empty selection,
 * it launches InboxDeleteSelected in the given scope, passing the selected ids, the paging items
 * and the select-mode flag.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.utils.network.InBoxItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InboxSelectAction(
    private val selIdList: SnapshotStateList<Int>,
    private val coroutineScope: CoroutineScope,
    private val listItems: LazyPagingItems<InBoxItem>,
    private val isSelectMode: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // An empty selection launches no coroutine at all.
        if (selIdList.isNotEmpty()) {
            coroutineScope.launch {
                InboxDeleteSelected(
                    selIdList,
                    listItems,
                    isSelectMode
                )()
            }
        }
    }
}
