/*
 * Function object for a menu item: it asks the shared SyncViewModel instance to fetch, then
 * collapses the more menu.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.SyncViewModel

private class FetchSyncAction(
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        SyncViewModel.getInstance().fetch()
        moreExpanded.value = false
    }
}
