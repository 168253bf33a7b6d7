/*
 * A callable object that hides the import dialog by passing false to setImportDialogVisible, then
 * calls freshLocalData with the stored scope and both count states.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class DismissImportDialogAction(
    private val importDialogVisible: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val localFolderCount: MutableState<String>,
    private val localPageCount: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setImportDialogVisible(importDialogVisible, false)
        // Runs only after the dialog flag is set to false, and gets the scope and count holders
        // unchanged.
        freshLocalData(coroutineScope, localFolderCount, localPageCount)
    }
}
