/*
 * Closes the replace-mode menu and selects single replacement, which is sent to the script as
 * false.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

internal class ReplaceMenuClick(
    val expanded: MutableState<Boolean>,
    val isReplaceAll: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        isReplaceAll.value = false
    }
}
