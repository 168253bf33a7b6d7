package com.norlalix.neatify.ui.page.catalog.left

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

/**
 * The caller passes editFolder.value!!, so editFolder must be set first.
 */
suspend fun FolderViewModel.updateFolder(editFolder: FolderModel)=
    FolderViewModel.instance.update(editFolder)
