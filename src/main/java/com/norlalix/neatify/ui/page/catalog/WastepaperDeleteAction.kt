/*
 * Permanently removes the item held in editItem, either a page or a folder, and detaches its id
 * from its parent folder's comma-separated id list. The class is itself a no-argument function, so
 * it can be passed directly as a click handler. Work runs on the IO dispatcher: the parent is
 * updated through folderViewModel before the item's own removal call, then the shown list is
 * refreshed and the bottom sheet hidden.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WastepaperDeleteAction(
    private val coroutineScope: CoroutineScope,
    private val editSheetState: ModalBottomSheetState,
    private val editItem: MutableState<DeletedItem?>,
    private val deleteFolders: SnapshotStateList<FolderModel>,
    private val folderViewModel: FolderViewModel,
    private val deletePages: SnapshotStateList<PageModel>,
    private val pageViewModel: PageViewModel,
    private val foldersDelegate: State<List<FolderModel>>,
    private val showList: SnapshotStateList<DeletedItem>
): (() -> Unit) {
    override fun invoke() {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                // editItem must be set before invoking; a null value throws here inside the
                // coroutine.
                val deleteItem = editItem.value!!
                // Any table name other than "folders" is treated as a page.
                if (deleteItem.tableName != "folders") {
                    val page = deletePages.firstOrNull { it.id == deleteItem.id }
                    if (page != null) {
                        val parent = foldersDelegate.value.firstOrNull { it.id == deleteItem.parentId }
                        if (parent != null && parent.pageIds.isNotEmpty()) {
                            // Removes only the first matching id, e.g. "a,b,c" without "b" becomes
                            // "a,c"; the parent is saved even if the id was absent.
                            val list = parent.pageIds.split(",").toMutableList()
                            list.remove(deleteItem.id)
                            parent.pageIds = list.joinToString(",")
                            folderViewModel.update(parent)
                        }
                        pageViewModel.deleteRealTempFromTrash(page)
                    }
                } else {
                    val folder = deleteFolders.firstOrNull { it.id == deleteItem.id }
                    if (folder != null) {
                        val parent = foldersDelegate.value.firstOrNull { it.id == deleteItem.parentId }
                        if (parent != null && parent.folderIds.isNotEmpty()) {
                            val list = parent.folderIds.split(",").toMutableList()
                            list.remove(deleteItem.id)
                            parent.folderIds = list.joinToString(",")
                            folderViewModel.update(parent)
                        }
                        folderViewModel.deleteRealTemp(folder)
                    }
                }
                // Waits half a second before rebuilding showList from the two deleted-item lists.
                delay(500)
                freshShowList(deleteFolders, deletePages, showList)
            }
            // Runs after withContext returns, back on the launching scope's dispatcher.
            editSheetState.hide()
        }
    }
}
