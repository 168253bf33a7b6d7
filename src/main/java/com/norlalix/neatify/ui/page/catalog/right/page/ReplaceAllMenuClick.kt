/*
 * Closes the replace-mode menu and selects replace-all, which ReplaceAction sends as the script's
 * third argument.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

internal class ReplaceAllMenuClick(
    val expanded: MutableState<Boolean>,
    val isReplaceAll: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        isReplaceAll.value = true
    }
}
