package com.norlalix.neatify.ui.page.catalog.left

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderViewModel.updateFolderStyle(
    folder: FolderModel,
    icon: String,
    color: String,
) {
    // The same icon and color skip the update. Otherwise folder is changed in place before saving.
    // The caller closes the dialog and passes only a non-null result.
    withContext(Dispatchers.Default) {
        if (color != folder.color || icon != folder.icon) {
            folder.icon = icon
            folder.color = color
            FolderViewModel.instance.update(folder)
        }
    }
}
