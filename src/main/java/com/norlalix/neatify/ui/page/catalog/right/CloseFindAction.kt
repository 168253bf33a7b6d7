/*
 * Hides the find-and-replace panel by posting false to the shared showFindAndReplace flag on
 * WebViewViewModel.
 */
package com.norlalix.neatify.ui.page.catalog.right

import com.norlalix.neatify.viewModel.WebViewViewModel

class CloseFindAction : () -> Unit {
    override fun invoke() {
        WebViewViewModel.getInstance().showFindAndReplace.postValue(false)
    }
}
