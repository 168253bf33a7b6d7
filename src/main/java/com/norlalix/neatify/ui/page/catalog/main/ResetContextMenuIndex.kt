package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableIntState

/**
 * Implements ()->Unit so it can be passed wherever a no-argument callback is expected.
 */
internal class ResetContextMenuIndex(
    private val showContextMenuIndex: MutableIntState
):()->Unit {
    override fun invoke() {
        // -1 means no context menu is shown
        showContextMenuIndex.intValue = -1
    }

}
