/*
 * Hides the edit-page dialog by clearing its shared flag, and fits any () -> Unit slot.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

/**
 * 关闭编辑页面对话框。
 */
class DismissEditPageDialog(
    private val showEditPageDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEditPageDialog.value = false
    }
}
