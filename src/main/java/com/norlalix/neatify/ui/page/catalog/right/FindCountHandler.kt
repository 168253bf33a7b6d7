/*
 * Takes a fresh match count as the new total and resets current to 0, so the next step forward
 * lands on match 1.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState

internal class FindCountHandler(
    private val total: MutableState<Int>,
    private val current: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        total.value = it
        current.value = 0
    }
}
