/*
 * Hides the copy-title dialog by clearing its shared flag, and fits any () -> Unit slot.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

/**
 * 关闭复制标题对话框。
 */
class DismissCopyTitleDialog(
    private val showCopyTitleDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCopyTitleDialog.value = false
    }
}
