/*
 * A click handler for paying: each tap launches a coroutine in the given scope that runs
 * WxPayAction, so the network request never blocks the click. The selected product is read when
 * the coroutine runs, not when this handler is created.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.viewModel.ApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WxPayClick(
    private val coroutineScope: CoroutineScope,
    private val apiViewModel: ApiViewModel,
    private val selProduct: MutableState<ProductResponse?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            WxPayAction(
                apiViewModel,
                selProduct,
                context,
            ).run()
        }
    }
}
