/*
 * Hides the find-and-replace panel, and postValue lets the call come from any thread.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.viewModel.WebViewViewModel

class HideFindAndReplace : () -> Unit {
    override fun invoke() {
        WebViewViewModel.getInstance().showFindAndReplace.postValue(false)
    }
}
