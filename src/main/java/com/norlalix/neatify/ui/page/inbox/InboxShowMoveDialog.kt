/*
 * Opens the move-to-folder dialog for the current selection, and does nothing when no ids are
 * selected.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class InboxShowMoveDialog(
    private val selIdList: SnapshotStateList<Int>,
    private val showFolderSelectDialogToMoveState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (selIdList.isEmpty())
            return
        setMoveDialogVisible(showFolderSelectDialogToMoveState, true)
    }
}
