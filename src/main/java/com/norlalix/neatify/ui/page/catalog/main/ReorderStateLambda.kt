/*
 * Handles a (from, to) pair of row indices in a mixed list of folder and page rows. Equal indices
 * may open the context menu for that row. Any other pair treats the page now at `to` as moved, so
 * folderPages is expected to already hold the new order. The handler then works out the page's old
 * and new folder and rewrites the comma-joined page-id order on one or both folders. It reparents
 * the page if needed, saves through the view models, and reloads the pages, all inside the given
 * coroutine scope.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the Compose states and view models the handler reads and writes, so an instance can be
 * passed wherever a plain (Int, Int) -> Unit callback is expected.
 */
internal class ReorderStateLambda(
    private val coroutineScope: CoroutineScope,
    private val canShowContextMenu: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val pageViewModel: PageViewModel,
    private val showContextMenuIndex: MutableIntState,
    private val folderPages: MutableState<List<FolderPage>>,
    private val selFolder: State<FolderModel?>,
    private val isSelectMode: MutableState<Boolean>,
) : (Int, Int) -> Unit {

    override fun invoke(from: Int, to: Int) {
        coroutineScope.launch {
            // Equal indices with the menu enabled mean no move: the menu opens for that row and
            // nothing is saved.
            if (from == to && canShowContextMenu.value) {
                showContextMenuIndex.intValue = from
                expanded.value = true
            } else {
                // The row at `to` must be a page; fFolder is the folder row matching its current
                // parentId, or the selected folder when no such row is in the list.
                val fKey = folderPages.value[to].page!!
                val fFolder = folderPages.value.find { it.folder?.id == fKey.parentId }?.folder
                    ?: selFolder.value!!
                // The target comes from the row just above `to`: index 0 or an unknown tableName
                // gives the selected folder, a folder row gives that folder, and a page row gives
                // that page's parent folder row.
                val nFolder: FolderModel =
                    if (to == 0) {
                        selFolder.value!!
                    } else {
                        val dataRow: FolderPage = folderPages.value[to - 1]
                        when (dataRow.tableName) {
                            "folders" -> dataRow.folder
                                ?: selFolder.value!!

                            "pages" -> folderPages.value.find { it.folder?.id == dataRow.page!!.parentId }?.folder
                                ?: selFolder.value!!

                            else -> selFolder.value!!
                        }
                    }

                val ufolders: MutableList<FolderModel> = ArrayList()
                // Within one folder only the order changes, so the id list is rebuilt from the
                // current row order.
                if (fFolder == nFolder) {
                    val pList = if (nFolder == selFolder.value) {
                        // The marked-folder gathers pages by their marked flag rather than by
                        // parentId.
                        if (selFolder.value!!.id == "marked-folder") {
                            folderPages.value.filter { it.page?.marked == 1 }
                                .map { it.page!!.id }.toMutableList()
                        } else {
                            folderPages.value.filter { it.page?.parentId == selFolder.value!!.id }
                                .map { it.page!!.id }.toMutableList()
                        }
                    } else {
                        folderPages.value.filter { it.page?.parentId == nFolder.id }
                            .map { it.page!!.id }.toMutableList()
                    }
                    nFolder.pageIds = pList.joinToString(",")
                    ufolders.add(nFolder)
                } else {
                    val pList = folderPages.value.filter { it.page?.parentId == fFolder.id }
                        .map { it.page!!.id }.toMutableList()
                    val npList = folderPages.value.filter { it.page?.parentId == nFolder.id }
                        .map { it.page!!.id }.toMutableList()
                    // The page still carries its old parentId here, so it is in pList and not yet
                    // in npList.
                    pList.remove(fKey.id)
                    fFolder.pageIds = pList.joinToString(",")
                    ufolders.add(fFolder)
                    if (fFolder == selFolder.value) {
                        // insert position is relative to the target folder's row
                        val nFolderIndex = folderPages.value.indexOfFirst { it.folder?.id == nFolder.id }
                        // Position is counted from the target folder's row: with the folder at row
                        // 3 and to = 5 the page goes to position 1, and anything below 0 is
                        // clamped to 0.
                        val nIndex = to - nFolderIndex - 1
                        npList.add(if (nIndex < 0) 0 else nIndex, fKey.id)
                    } else if (nFolder != selFolder.value) {
                        val nFolderIndex = folderPages.value.indexOfFirst { it.folder?.id == nFolder.id }
                        val nIndex = to - nFolderIndex - 1
                        npList.add(if (nIndex < 0) 0 else nIndex, fKey.id)
                    } else {
                        // Moving into the selected folder counts its pages in rows before `to`;
                        // two such rows above gives position 2.
                        val nIndex = folderPages.value.take(to).count { it.page?.parentId == nFolder.id }
                        npList.add(nIndex, fKey.id)
                    }
                    nFolder.pageIds = npList.joinToString(",")
                    ufolders.add(nFolder)
                    // Reparenting comes after both id lists are built, because they filter on
                    // parentId.
                    fKey.parentId = nFolder.id
                    pageViewModel.update(fKey)
                }
                FolderViewModel.instance.update(*ufolders.toTypedArray())
                // Pages are reloaded only after a 300 ms pause following the folder update.
                delay(300)
                pageViewModel.getShowPages()
            }
            // Runs after either branch; in select mode the menu flag is left unchanged.
            if (!isSelectMode.value) {
                canShowContextMenu.value = true
            }
        }
    }
}
