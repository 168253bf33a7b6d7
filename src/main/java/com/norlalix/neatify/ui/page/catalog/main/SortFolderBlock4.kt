/*
 * Fetches the current folder page and passes it, with the selected folder (which may be null), to
 * folderPageSort with argument 4.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.PageViewModel

internal class SortFolderBlock4(
    private val selFolder: FolderModel?,
    private val pageViewModel: PageViewModel,
) {
    suspend operator fun invoke() {
        // The !! throws NullPointerException if folderPage holds no value yet.
        val folderPage = pageViewModel.folderPage.value!!
        folderPageSort(selFolder, folderPage, 4)
    }
}
