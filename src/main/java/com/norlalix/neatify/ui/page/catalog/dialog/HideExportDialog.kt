/*
 * A callback that closes the dialog by setting the shared show flag to false.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.MutableState

internal class HideExportDialog(private val show: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        show.value = false
    }
}
