/*
 * Function object that collapses the more menu by writing false to the shared expanded flag.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

private class CloseMoreMenuAction(
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        moreExpanded.value = false
    }
}
