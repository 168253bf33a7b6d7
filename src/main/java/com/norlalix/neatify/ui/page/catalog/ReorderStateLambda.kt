/*
 * Handles a drop in the catalog's reorder list. A drop on a different row, or any drop while the
 * context menu is not allowed, moves a page within or between folders. A drop on the same row
 * opens that row's context menu instead. The flat list mixes folder rows and page rows, and a
 * page's parent is the folder row matching its parentId, or else the selected folder. Changed
 * folders get pageIds rewritten as comma-joined ids and are saved.
 */
package com.norlalix.neatify.ui.page.catalog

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
 * 重新排序状态的回调函数.
 * 
 * @param folderPages 源列表.
 * @param selFolder 当前选中的文件夹.
 */
internal class ReorderStateLambda(
    private val canShowContextMenu: MutableState<Boolean>,
    private val showContextMenuIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
    private val pageViewModel: PageViewModel,
    private val showReorderList: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val folderPages: State<List<FolderPage>>,
    private val selFolder: State<FolderModel?>,
) : (Int, Int) -> Unit {

    override fun invoke(fromIndex: Int, toIndex: Int) {
        if (fromIndex != toIndex || !canShowContextMenu.value) {
            // The row at fromIndex must be a page row, since its page is asserted non-null. The
            // selected folder must be non-null whenever no folder row matches.
            val selectedPage = folderPages.value[fromIndex].page!!
            val originalParent = folderPages.value.firstOrNull {
                it.folder?.id == selectedPage.parentId
            }?.folder ?: selFolder.value!!
            // 向下移动时以放置位置的下一项确定目标父级
            val finalIndex = if (fromIndex < toIndex && toIndex != folderPages.value.size - 1) {
                toIndex + 1
            } else {
                toIndex
            }
            // Both folder rows and page rows yield the folder containing that row. Other table
            // names, or parents absent from the list, yield the selected folder.
            val newParent = when (folderPages.value[finalIndex].tableName) {
                "folders" -> {
                    folderPages.value.firstOrNull {
                        it.folder?.id == folderPages.value[finalIndex].folder!!.parentId
                    }?.folder ?: selFolder.value!!
                }

                "pages" -> {
                    folderPages.value.firstOrNull {
                        it.folder?.id == folderPages.value[finalIndex].page!!.parentId
                    }?.folder ?: selFolder.value!!
                }

                else -> selFolder.value!!
            }
            val foldersToUpdate = mutableListOf<FolderModel>()
            if (originalParent == newParent) {
                val pageIds = if (newParent != selFolder.value) {
                    // Indices are shifted to count from the row after the parent folder row. With
                    // the folder at row 2, moving row 3 to row 5 moves its page from position 0 to
                    // 2.
                    val parentFolderIndex = folderPages.value
                        .indexOfFirst { it.folder?.id == newParent.id }
                    folderPages.value.filter {
                        it.page?.parentId == newParent.id
                    }.map { it.page!!.id }.toMutableList().also {
                        it.add(
                            toIndex - parentFolderIndex - 1,
                            it.removeAt(fromIndex - parentFolderIndex - 1)
                        )
                    }
                } else {
                    // Pages of the selected folder are reordered using the raw list indices.
                    folderPages.value.filter {
                        it.page?.parentId == selFolder.value!!.id
                    }.map { it.page!!.id }.toMutableList().also {
                        it.add(toIndex, it.removeAt(fromIndex))
                    }
                }
                newParent.pageIds = pageIds.joinToString(",")
                foldersToUpdate.add(newParent)
            } else {
                val oldIds = folderPages.value
                    .filter { it.page?.parentId == originalParent.id }
                    .map { it.page!!.id }.toMutableList()
                val newIds = folderPages.value
                    .filter { it.page?.parentId == newParent.id }
                    .map { it.page!!.id }.toMutableList()
                oldIds.remove(selectedPage.id)
                originalParent.pageIds = oldIds.joinToString(",")
                foldersToUpdate.add(originalParent)
                if (originalParent == selFolder.value) {
                    val parentFolderIndex = folderPages.value
                        .indexOfFirst { it.folder?.id == newParent.id }
                    // Unlike the next branch, no extra one is subtracted here. With the new parent
                    // at row 4 and toIndex 6, the page goes in at position 2, and negative results
                    // clamp to 0.
                    newIds.add(maxOf(toIndex - parentFolderIndex, 0), selectedPage.id)
                } else if (newParent != selFolder.value) {
                    val parentFolderIndex = folderPages.value
                        .indexOfFirst { it.folder?.id == newParent.id }
                    newIds.add(maxOf(toIndex - parentFolderIndex - 1, 0), selectedPage.id)
                } else {
                    // The position is the count of the new parent's pages above toIndex. For
                    // example, two such rows before index 5 insert the page at position 2.
                    newIds.add(folderPages.value.take(toIndex).count { it.page?.parentId == newParent.id }, selectedPage.id)
                }
                newParent.pageIds = newIds.joinToString(",")
                foldersToUpdate.add(newParent)
                // The page's own parentId is updated and saved so it agrees with the folders' id
                // lists.
                selectedPage.parentId = newParent.id
                pageViewModel.update(selectedPage)
            }
            // The reorder list is hidden while the folders are saved and shown again 200 ms later.
            showReorderList.value = false
            FolderViewModel.instance.update(*foldersToUpdate.toTypedArray())
            pageViewModel.showPages
            coroutineScope.launch {
                delay(200)
                showReorderList.value = true
            }
        } else {
            // A drop on the same row while the menu is allowed acts as a tap and opens the menu
            // for that row.
            showContextMenuIndex.value = fromIndex
            expanded.value = true
        }
        // This runs after either branch, so the next drop on the same row opens the menu.
        canShowContextMenu.value = true
    }
}
