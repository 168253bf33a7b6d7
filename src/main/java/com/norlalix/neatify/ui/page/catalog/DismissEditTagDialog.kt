/*
 * Hides the edit-tag dialog by clearing its shared flag, and fits any () -> Unit slot.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

/**
 * 关闭编辑标签对话框。
 */
class DismissEditTagDialog(
    private val showEditTagDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEditTagDialog.value = false
    }
}
