/*
 * Collapses the expanded flag and sets isReplaceAll. ReplaceAllAction's replace call then passes
 * true as its last argument.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

internal class SetReplaceAllAction(
    private val expanded: MutableState<Boolean>,
    private val isReplaceAll: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        isReplaceAll.value = true
    }
}
