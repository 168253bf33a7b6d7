/*
 * Updates the counter after a findPrev call. Only a result reading "true" (any case) steps back;
 * any other result clears both values.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

internal class PrevResultHandler(
    private val current: MutableState<Int>,
    private val total: MutableState<Int>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.toBoolean()) {
            // Wraps before the first match. For example, with total 3, current 1 or 0 becomes 3,
            // and current 2 becomes 1.
            if (current.value <= 1) {
                current.value = total.value
            } else {
                current.value = current.value - 1
            }
        } else {
            total.value = 0
            current.value = 0
        }
    }
}
