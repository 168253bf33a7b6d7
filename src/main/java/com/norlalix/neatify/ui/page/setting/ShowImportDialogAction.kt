/*
 * A callable object that shows the import dialog by passing true to setImportDialogVisible.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState

private class ShowImportDialogAction(private val importDialogVisible: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        setImportDialogVisible(importDialogVisible, true)
    }
}
