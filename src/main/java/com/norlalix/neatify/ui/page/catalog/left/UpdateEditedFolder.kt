package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

/**
 * Throws NullPointerException if editFolder holds null, so it must be set first.
 */
private suspend fun updateEditedFolder(editFolder: MutableState<FolderModel?>)=
    FolderViewModel.instance.update(editFolder.value!!)
