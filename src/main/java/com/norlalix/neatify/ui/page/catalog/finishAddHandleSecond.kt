/*
 * Delegates to onFinish with the given view model, just as finishAddHandle does.
 */
package com.norlalix.neatify.ui.page.catalog

import com.norlalix.neatify.viewModel.AddHandleViewModel

suspend fun finishAddHandleSecond(addHandleViewModel: AddHandleViewModel) {
    onFinish(addHandleViewModel)
}
