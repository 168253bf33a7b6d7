/*
 * Moves the selected pages into newFolder and saves the changes. For each selected id it finds the
 * page in folderPageState and rebuilds that page's old parent folder's id list without it. It then
 * points the page's parentId at newFolder and appends every moved id to the target folder's list.
 * Folders are saved before pages. The dialog and select mode are always closed, and the reorder
 * list is hidden and shown again after 200 ms; when newFolder is null, that is all that happens.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.delay

// 文件夹排列移动移动选中页面
suspend fun moveSelectedPages(
    newFolder: FolderModel?,
    selPageIdList: SnapshotStateList<String>,
    pageViewModel: PageViewModel,
    folderPageState: State<List<FolderPage>>,
    selFolderState: State<FolderModel?>,
    showReorderListState: MutableState<Boolean>,
    showMoveToFolderByPageIdListState: MutableState<Boolean>,
    isSelectModeState: MutableState<Boolean>
) {
    if (newFolder != null) {
        // Each list holds what changed, and each is saved in one update call.
        val modifyPageList = mutableListOf<PageModel>()
        val modifyFolderList = mutableListOf<FolderModel>()
        // 处理选中页
        selPageIdList.forEach { pageId ->
            val page =
                folderPageState.value.find {
                    it.page?.id == pageId
                }?.page
            // Selected ids that match no page in folderPageState are skipped.
            page?.apply {
                modifyPageList.add(this)
                // 尝试在全页列表中找到文件夹
                var parentFolder =
                    folderPageState.value.find {
                        it.folder?.id == page.parentId
                    }?.folder
                // 如果没找到尝试用 selFolder
                if (parentFolder == null) {
                    // A page whose parent folder is not in folderPageState needs selFolderState to
                    // hold a folder here.
                    parentFolder = selFolderState.value!!
                }
                // 处理文件夹内部数据
                if (modifyFolderList.contains(parentFolder)) {
                    // 在列表中删除这一页
                    parentFolder.pageIdList.remove(page.id)
                } else {
                    parentFolder.pageIdList =
                        folderPageState.value // 在全部页找到这一页的文件夹内容
                            .filter { it.page != null } // 是页
                            .filter { it.page!!.parentId == parentFolder.id } // 父Id正确
                            .filter { it.page!!.id != page.id } // 去掉这一页
                            .map { it.page!!.id }.toMutableList()
                    modifyFolderList.add(parentFolder)
                }
                // Keeps the comma-joined string in step with the list.
                parentFolder.pageIds = parentFolder.pageIdList.joinToString(",")
                parentId = newFolder.id
            }
        }
        // 是否在列表中
        val existingFolder = modifyFolderList.find { it.id == newFolder.id }
        if (existingFolder == null) {
            val newFolderPageIdList = newFolder.pageIds.split(",").filter { it.isNotEmpty() }.toMutableList()
            newFolderPageIdList.addAll(modifyPageList.map { it.id })
            newFolder.pageIds = newFolderPageIdList.joinToString(",")
            modifyFolderList.add(newFolder)
        } else {
            existingFolder.apply {
                pageIdList.addAll(modifyPageList.map { it.id })
                pageIds = pageIdList.joinToString(",")
            }
        }
        // The list stays hidden while the updates run and reappears after the 200 ms delay below.
        showReorderListState.value = false
        FolderViewModel.getInstance().update(*modifyFolderList.toTypedArray())
        pageViewModel.update(*modifyPageList.toTypedArray())
    }
    showMoveToFolderByPageIdListState.value = false
    isSelectModeState.value = false
    delay(200)
    showReorderListState.value = true
}
