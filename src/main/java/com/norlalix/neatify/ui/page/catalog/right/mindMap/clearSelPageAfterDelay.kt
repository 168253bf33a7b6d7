/*
 * Suspends for 200 milliseconds, then posts null as the view model's selected page.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.delay

suspend fun clearSelPageAfterDelay(pageViewModel: PageViewModel) {
    delay(200)
    pageViewModel.selPage.postValue(null)
}
