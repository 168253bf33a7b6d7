/*
 * Turns on selection mode from an empty selection as a no-argument callback, then recomputes the
 * select-all flag from the page list.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.viewModel.FolderPage

internal class SelectAllAction(
    private val selPageIdList: SnapshotStateList<String>,
    private val isSelectMode: MutableState<Boolean>,
    private val folderPage: State<List<FolderPage>>,
    private val isSelectAll: MutableState<Boolean>
):()->Unit {
    override fun invoke() {
        // Clearing first means computedIsSelectAll receives an empty id list, not leftover
        // selections.
        selPageIdList.clear()
        isSelectMode.value = true
        computedIsSelectAll(
            selPageIdList, folderPage, isSelectAll
        )
    }
}
