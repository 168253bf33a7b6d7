/*
 * A function object that, when invoked, only sets the folder-select dialog flag to true.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState

class ShowFolderSelectAction(
    private val showFolderSelectDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFolderSelectDialog.value = true
    }
}
