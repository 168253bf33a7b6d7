/*
 * Closes the copy-title dialog by clearing its visibility flag, for use as a dismiss callback.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState

internal class DismissCopyTitleDialog(private val showCopyTitleDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCopyTitleDialog.value = false
    }
}
