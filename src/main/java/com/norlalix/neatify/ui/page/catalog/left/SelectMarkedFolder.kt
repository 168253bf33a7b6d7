/*
 * Builds a tap handler that selects the marked folder.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.ui.geometry.Offset

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

/**
 * Clears selRecentlyUsed before selecting, and the Offset argument goes unused.
 */
fun selectMarkedFolder(folderViewModel: FolderViewModel, markedFolder: FolderModel): (Offset) -> Unit = {
    folderViewModel.selRecentlyUsed.value = false

    folderViewModel.selectFolder(markedFolder)
}
