/*
 * Creates a folder under parent through the shared FolderViewModel instance rather than the
 * receiver.
 */
package com.norlalix.neatify.ui.page.catalog.left

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

suspend fun FolderViewModel.createFolder(
    name: String,
    editType: String,
    editFolder: FolderModel?,
    parent: FolderModel,
) {
    // A null editFolder gives a null currentFolderId.
    FolderViewModel.instance.create(
        name,
        createType = editType,
        currentFolderId = editFolder?.id,
        parentFolder = parent
    )
}
