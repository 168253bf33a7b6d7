/*
 * Packages moving one page to trash as a no-argument callback, captured at construction with its
 * scope and view model.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveToTrashAction(
    private val coroutineScope: CoroutineScope,
    private val pageViewModel: PageViewModel,
    private val page: PageModel
):()->Unit {
    override fun invoke() {
        // Fire-and-forget: invoke returns before the removal finishes.
        coroutineScope.launch {
            pageViewModel.removeToTrash(page)
        }
    }
}
