/*
 * Stores a new match count and resets the position to 0, before any next or previous step.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

internal class ReplaceCountUpdate(
    val total: MutableState<Int>,
    val current: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        total.value = p1
        current.value = 0
    }
}
