/*
 * Moves a folder to the trash. If the trashed folder was selected (compared by id), the selection
 * falls back to the unknown folder.
 */
package com.norlalix.neatify.ui.page.catalog.left

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

suspend fun FolderViewModel.removeFolder(folder: FolderModel) {
    val folderViewModel = this
    folderViewModel.removeToTrash(folder)

    if (folder.id == folderViewModel.selFolder.value?.id) {
        folderViewModel.selectFolder(folderViewModel.unknownFolder)
    }
}
