/*
 * Applies a folder move chosen in the move dialog. Tab 0 puts the current folder inside the
 * selected folder. Tabs 1 and 2 put it before or after the selected folder, under that folder's
 * parent. Each parent keeps its children's order as a comma-separated id list, so the move edits
 * those lists, updates parentId when the parent changes, and saves every changed folder in a
 * coroutine.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MoveFolderAction(
    private val selFolder: MutableState<FolderModel?>,
    private val rootFolder: FolderModel?,
    private val currentFolder: MutableState<FolderModel>,
    private val coroutineScope: CoroutineScope,
    private val onClose: () -> Unit,
    private val selectedTab: Int
) {
    /**
     * With no folder selected nothing changes, but the dialog is still closed.
     */
    operator fun invoke() {
        if(selFolder.value != null) {
            val oldParent = getParentById(rootFolder!!, currentFolder.value.id)!!
            val tarParent =
                oldParent.children.map { it.id }
                    .toMutableList()
            val parentFolder = if(selectedTab == 0) selFolder.value!! else getParentById(
                rootFolder, selFolder.value!!.id)!!
            val parentIds = parentFolder.children.map { it.id }.toMutableList()
            // If the parent stays the same, this is a reorder: the folder is dropped from the
            // target list so that re-inserting it cannot duplicate it; otherwise it is dropped
            // from the old parent's list.
            if(oldParent.id == parentFolder.id) {
                parentIds.remove(currentFolder.value.id)
            } else {
                tarParent.remove(currentFolder.value.id)
            }
            when(selectedTab) {
                0 -> {
                    parentIds.add(currentFolder.value.id)
                }

                1 -> {
                    val index = parentIds.indexOf(selFolder.value!!.id)
                    if(index == -1) {
                        parentIds.add(currentFolder.value.id)
                    } else {
                        parentIds.add(index, currentFolder.value.id)
                    }
                }

                2 -> {
                    // The index is looked up after the removal. For example, with children
                    // [a,b,c], moving a after c leaves [b,c], then inserts at index 2 to give
                    // [b,c,a]. If the selected id is missing, the folder is appended.
                    val index = parentIds.indexOf(selFolder.value!!.id)
                    if(index == -1) {
                        parentIds.add(currentFolder.value.id)
                    } else {
                        parentIds.add(index + 1, currentFolder.value.id)
                    }
                }
            }
            val updateFolders = mutableListOf<FolderModel>()
            if(oldParent.id != parentFolder.id) {
                currentFolder.value.parentId = parentFolder.id
                updateFolders.add(currentFolder.value)
                oldParent.folderIds = tarParent.joinToString(",")
                updateFolders.add(oldParent)
            }// moved to another parent: update the folder and its old parent
            parentFolder.folderIds = parentIds.joinToString(",")
            updateFolders.add(parentFolder)
            // The save runs asynchronously, and onClose below does not wait for it.
            coroutineScope.launch {
                UpdateFoldersTask(updateFolders).run()
            }
        }
        onClose()
    }
}

/**
 * The dialog's submit: moves currentFolder as tab selectedTab says, then closes.
 */
internal fun submitMove(
    selFolder: MutableState<FolderModel?>,
    rootFolder: FolderModel?,
    currentFolder: MutableState<FolderModel>,
    coroutineScope: CoroutineScope,
    onClose: () -> Unit,
    selectedTab: Int
) = MoveFolderAction(selFolder, rootFolder, currentFolder, coroutineScope, onClose, selectedTab)()
