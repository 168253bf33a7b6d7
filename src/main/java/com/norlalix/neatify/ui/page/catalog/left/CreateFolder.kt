package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel
import kotlin.jvm.internal.Ref

private suspend fun createFolder(
    name: String,
    editType: MutableState<String>,
    editFolder: MutableState<FolderModel?>,
    parent: Ref.ObjectRef<FolderModel?>,
) {
    // parentId is taken from editFolder, not from parent. When editFolder is null, a null parentId
    // is passed.
    FolderViewModel.instance.create(
        name,
        type = editType.value,
        parentId = editFolder.value?.id,
        parent = parent.element
    )
}
