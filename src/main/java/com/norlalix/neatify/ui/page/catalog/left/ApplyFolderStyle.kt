package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.dialog.FolderStyleDialogResult
import com.norlalix.neatify.viewModel.FolderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyFolderStyle(
    result: FolderStyleDialogResult?,
    folder: FolderModel,
    showFolderStyleDialog: MutableState<Boolean>,
) {
    // A null result, or one with the same icon and color, skips the update. Otherwise folder is
    // changed in place before saving.
    withContext(Dispatchers.Default) {
        if (result != null) {
            if (result.color != folder.color || result.icon != folder.icon) {
                folder.icon = result.icon
                folder.color = result.color
                FolderViewModel.instance.update(folder)
            }
        }
    }
    // This runs after withContext returns, so the dialog closes whether or not anything changed.
    showFolderStyleDialog.value = false
}
