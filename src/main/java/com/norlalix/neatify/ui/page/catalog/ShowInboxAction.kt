/*
 * Function object for the inbox menu item: it raises the inbox flag, then collapses the more menu.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

private class ShowInboxAction(
    private val showInbox: MutableState<Boolean>,
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showInbox.value = true
        moreExpanded.value = false
    }
}
