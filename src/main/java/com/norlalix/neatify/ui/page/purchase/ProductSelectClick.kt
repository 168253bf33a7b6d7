/*
 * A click handler that makes the given product the selected one by writing it into the shared
 * selection state, which the pay action reads later.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.network.ProductResponse

class ProductSelectClick(
    private val state: MutableState<ProductResponse?>,
    private val item: ProductResponse,
) : () -> Unit {
    override fun invoke() {
        state.value = item
    }
}
