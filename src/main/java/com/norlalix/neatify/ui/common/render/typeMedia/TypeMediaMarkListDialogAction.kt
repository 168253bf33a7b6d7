package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.runtime.MutableState

/**
 * A no-argument callback that sets the held state flag to true; repeated calls leave it true.
 */
internal class TypeMediaMarkListDialogAction(
    private val showMediaMarkListDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMediaMarkListDialog.value = true
    }
}
