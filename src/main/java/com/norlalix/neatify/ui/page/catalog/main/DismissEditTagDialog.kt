/*
 * Closes the tag edit dialog by clearing its visibility flag, for use as a dismiss callback.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState

internal class DismissEditTagDialog(private val showEditTagDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showEditTagDialog.value = false
    }
}
