package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

// Steps forward one match, wrapping to the first one; a "false" result clears the counters.
internal class FindNextResult(
    val total: MutableState<Int>,
    val current: MutableState<Int>
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.toBoolean()) {
            // Wraps from the last match to the first, e.g. 5 of 5 becomes 1 of 5.
            if (total.value > current.value) {
                current.value++
            } else {
                current.value = 1
            }
        } else {
            total.value = 0
            current.value = 0
        }
    }
}
