/*
 * Forwards the top bar's search tap to the onShowSearch callback unchanged.
 */
package com.norlalix.neatify.ui.page.catalog.main

class MainTopBarSearchAction(
    private val onShowSearch: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onShowSearch()
    }
}
