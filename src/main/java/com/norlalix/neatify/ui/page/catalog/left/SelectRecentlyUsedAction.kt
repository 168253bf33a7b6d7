/*
 * A function object that, when invoked, flags the recently-used view and clears the folder
 * selection.
 */
package com.norlalix.neatify.ui.page.catalog.left

import com.norlalix.neatify.viewModel.FolderViewModel

class SelectRecentlyUsedAction(
    private val folderViewModel: FolderViewModel,
):()->Unit {
    override fun invoke() {
        folderViewModel.selRecentlyUsed.value = true
        folderViewModel.selectFolder(null)
    }
}
