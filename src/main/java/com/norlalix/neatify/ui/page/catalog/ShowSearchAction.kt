/*
 * Function object that raises the search flag and, unlike the menu items, leaves the more menu
 * flag alone.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

private class ShowSearchAction(
    private val showSearch: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSearch.value = true
    }
}
