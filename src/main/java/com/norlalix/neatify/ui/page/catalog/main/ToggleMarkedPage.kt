/*
 * Flips a page's marked flag and persists it off the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleMarkedPage(
    page: PageModel,
    pageViewModel: PageViewModel
) {
    withContext(Dispatchers.Default) {
        // Only 1 maps to 0; 0, 2 or any other value becomes 1.
        page.marked = if (page.marked == 1) 0 else 1
        pageViewModel.update(page)
    }
}
