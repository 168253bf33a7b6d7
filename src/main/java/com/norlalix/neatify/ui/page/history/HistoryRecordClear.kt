package com.norlalix.neatify.ui.page.history

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.LogModel

// Clears all log records, reloads the list and closes the clear dialog.
suspend fun clearHistory(
    showLoading: MutableState<Boolean>,
    showList: SnapshotStateList<HistoryItemData>,
    context: Context,
    showClearDialog: MutableState<Boolean>,
) {
    // Loading stays shown across both the clear and the reload; if either throws, loading stays
    // set and the dialog open.
    showLoading.value = true
    LogModel.clear()
    freshAllList(showList, context)
    showLoading.value = false
    showClearDialog.value = false
}
