/*
 * Deletes the logs stored for the current history item's page id, reloads the shown list, then
 * hides the loading indicator and the clear dialog.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.LogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearHistory(
    showLoading: MutableState<Boolean>,
    historyItemData: MutableState<HistoryItemData>,
    showList: SnapshotStateList<HistoryItemData>,
    showClearDialog: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        showLoading.value = true
        LogModel.deleteRealByPageId(historyItemData.value.pageId)
        // Runs after the delete so the reload sees its result.
        freshList(historyItemData, showList)
        showLoading.value = false
        showClearDialog.value = false
    }
}
