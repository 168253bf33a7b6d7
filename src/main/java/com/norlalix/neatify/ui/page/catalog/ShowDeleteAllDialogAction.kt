/*
 * Callable action that sets the given flag to true, so composables reading that state recompose.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

class ShowDeleteAllDialogAction(
    private val showDeleteAllDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteAllDialog.value = true
    }
}
