/*
 * When invoked, it sets the shared dialog flag to true; nothing here sets it back to false.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

/**
 * 追加コマンドボーダを表示
 */
class ShowMoreDialogAction(private val showMoreDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMoreDialog.value = true
    }
}
