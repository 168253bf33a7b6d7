package com.norlalix.neatify.ui.page.catalog.left

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

/**
 * Titles are created in order under rootFolder. The same growing list is passed each time, so each
 * create sees the earlier ids.
 */
suspend fun FolderViewModel.createFolderFromDefaultTemplates(titleList: List<String>, rootFolder: FolderModel) {
    val list:MutableList<String> = mutableListOf()
    titleList.forEach {
        list.add(
            FolderViewModel.instance.create(
                title = it,
                currentFolderId = null,
                parentFolder = rootFolder,
                folderIdList = list,
            ).id
        )
    }
}
