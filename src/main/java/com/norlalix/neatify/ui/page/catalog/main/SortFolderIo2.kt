/*
 * Runs SortFolderBlock2 on the IO dispatcher and suspends until it finishes, so the caller's
 * thread stays free during the sort.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SortFolderIo2(
    private val selFolder: FolderModel?,
    private val pageViewModel: PageViewModel,
) {
    suspend operator fun invoke() {
        // withContext rethrows any failure from the block, including a missing folderPage, to the
        // caller.
        withContext(Dispatchers.IO) {
            SortFolderBlock2(
                selFolder,
                pageViewModel,
            ).invoke()
        }
    }
}
