/*
 * Function object that expands the more menu by setting the shared flag to true.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

private class OpenMoreMenuAction(
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        moreExpanded.value = true
    }
}
