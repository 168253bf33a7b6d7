/*
 * Callable that closes a dialog by setting its shared visibility state to false.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.MutableState

private class DismissExportDialog(private val show: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        show.value = false
    }
}
