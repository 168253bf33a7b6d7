package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

// Steps back one match, wrapping to the last one; a "false" result clears the counters.
internal class FindPrevResult(
    val current: MutableState<Int>,
    val total: MutableState<Int>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // toBoolean is true only for "true", ignoring case. Any other result counts as failure.
        if (it.toBoolean()) {
            if (current.value > 1) {
                current.value--
            } else {
                // Wraps from the first match to the last, e.g. 1 of 5 becomes 5 of 5.
                current.value = total.value
            }
        } else {
            total.value = 0
            current.value = 0
        }
    }
}
