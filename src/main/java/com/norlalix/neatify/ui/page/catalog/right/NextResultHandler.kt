/*
 * Updates the counter after a findNext call. Only a result reading "true" (any case) advances the
 * position; any other result clears both values.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

internal class NextResultHandler(
    private val total: MutableState<Int>,
    private val current: MutableState<Int>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.toBoolean()) {
            // Wraps past the last match. For example, with total 3, current 2 becomes 3, and
            // current 3 becomes 1.
            if (total.value > current.value) {
                current.value = current.value + 1
            } else {
                current.value = 1
            }
        } else {
            total.value = 0
            current.value = 0
        }
    }
}
