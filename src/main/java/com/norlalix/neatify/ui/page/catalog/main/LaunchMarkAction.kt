/*
 * Packages the mark toggle for one page as a no-argument callback usable where suspend calls are
 * not allowed.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchMarkAction(
    private val coroutineScope: CoroutineScope,
    private val page: PageModel,
    private val pageViewModel: PageViewModel
):()->Unit {
    override fun invoke() {
        // Returns at once; the toggle runs later in this scope.
        coroutineScope.launch {
            toggleMarkedPage(page, pageViewModel)
        }
    }
}
