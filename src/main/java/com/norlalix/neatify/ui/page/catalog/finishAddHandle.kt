/*
 * Delegates to onFinish with the given view model and adds nothing of its own.
 */
package com.norlalix.neatify.ui.page.catalog

import com.norlalix.neatify.viewModel.AddHandleViewModel

suspend fun finishAddHandle(addHandleViewModel: AddHandleViewModel) {
    onFinish(addHandleViewModel)
}
