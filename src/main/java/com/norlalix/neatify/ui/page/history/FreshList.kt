/*
 * Extension that hands this history item state, together with the shown list, to freshList.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun MutableState<HistoryItemData>.freshListEffect(showList: SnapshotStateList<HistoryItemData>) {
    freshList(this, showList)
}
