package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.State
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

/**
 * Titles are created in order under rootFolder. The same growing list is passed each time, so each
 * create sees the earlier ids. Throws if rootFolder is null.
 */
private suspend fun createFolders(titleList: List<String>, rootFolder: State<FolderModel?>) {
    val list:MutableList<String> = mutableListOf()
    titleList.forEach {
        list.add(
            FolderViewModel.instance.create(
                name = it,
                parentId = null,
                parent = rootFolder.value!!,
                parentTitleList = list,
            ).id
        )
    }
}
