/*
 * Opens the replace-mode dropdown by setting its expanded state to true.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

class ReplaceMenuOpen(
    val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
