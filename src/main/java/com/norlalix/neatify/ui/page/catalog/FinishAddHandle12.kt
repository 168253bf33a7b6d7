/*
 * Suspends until onFinish completes for the supplied add-handle view model.
 */
package com.norlalix.neatify.ui.page.catalog

import com.norlalix.neatify.viewModel.AddHandleViewModel

suspend fun finishAddHandle12(
    addHandleViewModel: AddHandleViewModel,
) {
    onFinish(addHandleViewModel)
}
