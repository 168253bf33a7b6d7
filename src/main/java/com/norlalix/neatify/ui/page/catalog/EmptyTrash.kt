/*
 * Runs the empty-trash action while a loading flag is raised. For each displayed deleted item it
 * finds the matching folder or page model and removes that item's id from its parent folder's
 * comma-separated child list. It then asks the matching view model for the permanent delete. After
 * a short pause it refreshes the displayed list from the two delete lists, closes the confirmation
 * dialog and clears the loading flag, in that order.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.delay

/**
 * Permanently deletes every listed item, first unlinking it from its parent folder.
 */
internal suspend fun emptyTrash(
    showLoading: MutableState<Boolean>,
    showList: SnapshotStateList<DeletedItem>,
    deleteFolders: SnapshotStateList<FolderModel>,
    folderViewModel: FolderViewModel,
    deletePages: SnapshotStateList<PageModel>,
    pageViewModel: PageViewModel,
    showDeleteAllDialog: MutableState<Boolean>,
    folders: State<List<FolderModel>>,
) {
    showLoading.value = true
    // Items whose tableName is "folders" are looked up among the folders; any other value is
    // treated as a page. An item with no match in its delete list is skipped entirely.
    showList.forEach { item ->
        if (item.tableName == "folders") {
            deleteFolders.find { it.id == item.id }?.apply {
                folders.value
                    .find { it.id == item.parentId }?.apply {
                        // An empty child list is left alone, so the parent is not written back for
                        // nothing.
                        if (this.folderIds.isNotEmpty()) {
                            val folderIds = this.folderIds.split(",").toMutableList()
                            // remove drops only the first equal entry, so "a,b,c" with id b
                            // becomes "a,c".
                            folderIds.remove(item.id)
                            this.folderIds = folderIds.joinToString(",")
                            folderViewModel.update(this)
                        }
                    }
                // The delete runs even when no parent folder was found.
                folderViewModel.deleteRealTemp(this)
            }
        } else {
            deletePages.find { it.id == item.id }?.apply {
                folders.value
                    .find { it.id == item.parentId }?.apply {
                        if (this.pageIds.isNotEmpty()) {
                            val pageIds = this.pageIds.split(",").toMutableList()
                            pageIds.remove(item.id)
                            this.pageIds = pageIds.joinToString(",")
                            folderViewModel.update(this)
                        }
                    }
                pageViewModel.deleteRealTempFromTrash(this)
            }
        }
    }
    // delay suspends without blocking, so the loading flag stays true for at least half a second
    // before the list is refreshed.
    delay(500)
    freshShowList(deleteFolders, deletePages, showList)
    showDeleteAllDialog.value = false
    showLoading.value = false
}
