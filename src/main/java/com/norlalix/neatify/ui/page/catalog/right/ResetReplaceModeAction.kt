/*
 * Collapses the expanded flag and clears isReplaceAll. ReplaceAllAction passes that flag to the
 * page's replace call.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

internal class ResetReplaceModeAction(
    private val expanded: MutableState<Boolean>,
    private val isReplaceAll: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        isReplaceAll.value = false
    }
}
