/*
 * Suspending wrapper that passes a page to PageViewModel.recovery and nothing else.
 */
package com.norlalix.neatify.ui.page.catalog

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.PageViewModel

suspend fun recoverPage(viewModel: PageViewModel, page: PageModel) {
    viewModel.recovery(page)
}
