/*
 * Handles a tap on a folder row in the move dialog by toggling which folder is the move target.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel

private class SelectFolderToggle(
    private val selFolder: MutableState<FolderModel?>,
    private val isSelected: Boolean,
    private val currentFolder: MutableState<FolderModel>,
    private val item: FolderModel
) {
    operator fun invoke() {
        // Tapping the already-selected row clears the selection. Tapping the folder being moved
        // also clears it, so a folder can never be chosen as its own target.
        selFolder.value = if(!isSelected && currentFolder.value.id != item.id) {
            item
        } else {
            null
        }
    }
}

/**
 * A tap on a folder row of the move dialog.
 */
internal fun folderItemClick(
    selFolder: MutableState<FolderModel?>,
    isSelected: Boolean,
    currentFolder: MutableState<FolderModel>,
    item: FolderModel
) = SelectFolderToggle(selFolder, isSelected, currentFolder, item)()
