/*
 * Flips showReplace on each call, so two calls in a row return it to where it started.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

class ToggleShowReplaceAction(
    private val showReplace: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showReplace.value = !showReplace.value
    }
}
