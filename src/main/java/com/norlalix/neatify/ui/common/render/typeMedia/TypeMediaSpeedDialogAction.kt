package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.runtime.MutableState

/**
 * A no-argument callback that sets the held state flag to true; repeated calls change nothing.
 */
internal class TypeMediaSpeedDialogAction(
    private val showSpeedDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSpeedDialog.value = true
    }
}
