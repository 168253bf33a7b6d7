/*
 * Closes the context menu by setting the shown index to -1, which matches no list index.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState

class TagDismissMenu(
    private val showContextMenuIndex: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        showContextMenuIndex.value = -1
    }
}
