/*
 * Builds a tap handler that selects the unknown folder.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.ui.geometry.Offset

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

/**
 * Turns selRecentlyUsed off first, then selects, and the tap Offset goes unused.
 */
fun selectUnknownFolder(
    folderViewModel: FolderViewModel,
    unknownFolder: FolderModel
): (Offset) -> Unit = {
    folderViewModel.selRecentlyUsed.value = false

    folderViewModel.selectFolder(unknownFolder)
}
