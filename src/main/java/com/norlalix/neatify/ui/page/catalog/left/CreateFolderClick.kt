/*
 * Builds a click handler that opens the folder dialog in create mode, with no folder being edited
 * and the root as parent.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.database.FolderModel

/**
 * The !! throws if rootFolder is still null when clicked.
 */
fun createFolderClick(
    editType: MutableState<String>,
    editFolder: MutableState<FolderModel?>,
    parentFolder: MutableState<FolderModel?>,
    rootFolder: State<FolderModel?>,
    showDialog: MutableState<Boolean>
): () -> Unit = {
    editType.value = "create"
    editFolder.value = null
    parentFolder.value = rootFolder.value!!
    showDialog.value = true
}
