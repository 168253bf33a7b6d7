/*
 * Hides the page input dialog by posting false to its flag, which can be done from any thread.
 */
package com.norlalix.neatify.ui.page.catalog

import com.norlalix.neatify.viewModel.AddHandleViewModel

suspend fun hideAddTypePageInputDialog(addHandleViewModel: AddHandleViewModel) {
    addHandleViewModel.showAddTypePageInputDialog.postValue(false)
}
