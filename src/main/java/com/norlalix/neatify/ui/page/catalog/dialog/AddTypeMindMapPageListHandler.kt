/*
 * Wraps a page-list callback so that null is posted to loadingData after the new list has been
 * passed on.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.AppViewModel

internal class AddTypeMindMapPageListHandler(
    private val onNewPageList: (List<PageModel>) -> Unit,
    private val appViewModel: AppViewModel,
) : (List<PageModel>) -> Unit {
    override fun invoke(it: List<PageModel>) {
        onNewPageList(it)
        // postValue delivers on the main thread later, so observers see null only after
        // onNewPageList has returned.
        appViewModel.loadingData.postValue(null)
    }
}
