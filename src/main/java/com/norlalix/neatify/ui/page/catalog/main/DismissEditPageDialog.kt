/*
 * Closes the page-title edit dialog by clearing its visibility flag, for use as a dismiss
 * callback.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState

internal class DismissEditPageDialog(private val showEditPageDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showEditPageDialog.value = false
    }
}
