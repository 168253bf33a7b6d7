/*
 * Stores the recount that ReplaceAction gets after replacing, and resets the position to 0.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

internal class ReplaceFindCountUpdate(
    val total: MutableState<Int>,
    val current: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        total.value = p1
        current.value = 0
    }
}
