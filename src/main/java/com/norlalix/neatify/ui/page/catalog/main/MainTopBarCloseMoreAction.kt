/*
 * Collapses the top bar's "more" menu by writing false into the shared expanded state it was
 * given.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState

class MainTopBarCloseMoreAction(
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        moreExpanded.value = false
    }
}
