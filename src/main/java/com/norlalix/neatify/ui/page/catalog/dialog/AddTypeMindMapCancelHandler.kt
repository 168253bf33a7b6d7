/*
 * Wraps a cancel callback so that, after it runs, null is posted to the view model's loadingData.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import com.norlalix.neatify.viewModel.AppViewModel

internal class AddTypeMindMapCancelHandler(
    private val onCancel: () -> Unit,
    private val appViewModel: AppViewModel,
) : () -> Unit {
    override fun invoke() {
        onCancel()
        appViewModel.loadingData.postValue(null)
    }
}
