/*
 * Confirms the sort: it rebuilds the items in the order held by intList, passes the result to
 * callback, and then hides the dialog.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ConfirmSortAction(
    private val intList: MutableState<List<Int>>,
    private val sortList: SnapshotStateList<Int>,
    private val callback: (List<Int>) -> Unit,
    private val show: MutableState<Boolean>,
) : Function0<Unit> {

    /**
     * For intList [2, 0, 1] and sortList [10, 20, 30], callback receives [30, 10, 20]; an index
     * outside sortList throws instead.
     */
    override fun invoke() {
        // Maps the reordered indices back to the items they point at
        val newList = intList.value.fold(mutableListOf<Int>()) { acc, i -> acc.also { list -> list.add(sortList[i]) } }.toList()
        callback(newList)
        show.value = false
    }
}
