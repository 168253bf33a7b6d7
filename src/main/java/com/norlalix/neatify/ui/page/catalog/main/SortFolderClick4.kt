/*
 * Acts as a no-argument click callback: each call starts the argument-4 sort through SortFolderIo4
 * in the given scope, then closes the sort menu by setting sortExpanded to false.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SortFolderClick4(
    private val coroutineScope: CoroutineScope,
    private val selFolder: FolderModel?,
    private val pageViewModel: PageViewModel,
    private val sortExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // launch returns without waiting, so the menu closes at once while the sort keeps running
        // in the scope.
        coroutineScope.launch { SortFolderIo4(selFolder, pageViewModel).invoke() }
        sortExpanded.value = false
    }
}
