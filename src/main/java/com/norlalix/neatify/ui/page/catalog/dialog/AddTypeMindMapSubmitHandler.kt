/*
 * Wraps the submit callback, forwarding the title and the possibly null type unchanged, then posts
 * null to loadingData.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import com.norlalix.neatify.viewModel.AppViewModel

internal class AddTypeMindMapSubmitHandler(
    private val onSubmit: (title: String, type: String?) -> Unit,
    private val appViewModel: AppViewModel,
) : (String, String?) -> Unit {
    override fun invoke(title: String, type: String?) {
        onSubmit(title, type)
        appViewModel.loadingData.postValue(null)
    }
}
