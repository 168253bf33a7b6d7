/*
 * Expands the top bar's "more" menu by setting the shared expanded state to true.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState

class MainTopBarOpenMoreAction(
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        moreExpanded.value = true
    }
}
