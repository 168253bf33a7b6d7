/*
 * Supplies the rows of a lazy list as a plain function over LazyListScope, so the caller can pass
 * an instance where a list-content lambda is expected. Each row is a HistoryItem whose click
 * writes into two state holders owned by the caller, which decides what the page history shows.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

// Lists the history entries; tapping one selects it and opens its page history.
class HistoryItemsContent(
    private val showList: SnapshotStateList<HistoryItemData>,
    private val selHistoryItemData: MutableState<HistoryItemData>,
    private val showPageHistory: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Rows are keyed by id, so ids must be unique within showList. The remember(item) below
        // keeps one click lambda per entry and rebuilds it only when that entry changes.
        lazyColumn.items(items = showList, key = { it.id }) { item ->
            HistoryItem(
                item,
                0,
                remember(item) {
                    {
                        selHistoryItemData.value = item
                        showPageHistory.value = true
                    }
                },
            )
        }
    }
}
