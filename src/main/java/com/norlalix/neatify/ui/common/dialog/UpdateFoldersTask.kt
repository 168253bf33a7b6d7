/*
 * Saves a batch of changed folders through the shared folder view model in a single suspending
 * update call.
 */
package com.norlalix.neatify.ui.common.dialog

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

internal class UpdateFoldersTask(
    private val updateFolders: List<FolderModel>
) {
    suspend fun run() {
        FolderViewModel.getInstance().update(
            *updateFolders.toTypedArray()
        )
    }
}
