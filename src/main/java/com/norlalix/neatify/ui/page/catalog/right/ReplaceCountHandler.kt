/*
 * Stores a given match count as total and zeroes current; a later findNext then moves current to
 * 1.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

internal class ReplaceCountHandler(
    private val total: MutableState<Int>,
    private val current: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        total.value = it
        current.value = 0
    }
}
