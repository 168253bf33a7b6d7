/*
 * Fills a lazy list with one row for each index in intList. Rows are keyed by SortKeyFunction and
 * drawn by SortItemContent, which gets the same order snapshot, sortList, the reorder state and
 * the mutable intList.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.burnoutcrew.reorderable.ReorderableLazyListState

internal class SortItemsContent(
    private val intList: MutableState<List<Int>>,
    private val sortList: SnapshotStateList<Int>,
    private val reorderState: ReorderableLazyListState,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        // Reads the order once, so that items and SortItemContent both receive the same list.
        val outerIntList = intList.value

        listScope.items(
            items = outerIntList,
            key = SortKeyFunction,
            itemContent = SortItemContent(
                outerIntList,
                sortList,
                reorderState,
                intList
            )
        )
    }
}
