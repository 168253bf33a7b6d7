/*
 * A callable object that closes the delete-all confirmation dialog by setting the shared dialog
 * flag it was given to false.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

public class DismissDeleteAllDialog(
    private val showDeleteAllDialog: MutableState<Boolean>
) : () -> Unit {
    public override operator fun invoke() {
        showDeleteAllDialog.value = false
    }
}
