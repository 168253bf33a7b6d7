/*
 * Function object for the wastepaper basket menu item: it raises that flag, then collapses the
 * more menu.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

private class ShowWastepaperBasketAction(
    private val showWastepaperBasket: MutableState<Boolean>,
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showWastepaperBasket.value = true
        moreExpanded.value = false
    }
}
