/*
 * Asks ApiViewModel for WeChat Pay parameters for the selected product and hands them to a
 * WxPayCallback, which starts the payment.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.utils.network.WxPayConfigBody
import com.norlalix.neatify.viewModel.ApiViewModel

class WxPayAction(
    private val apiViewModel: ApiViewModel,
    private val selProduct: MutableState<ProductResponse?>,
    private val context: Context,
) {

    suspend fun run() {
        // A product must already be selected; a null selection throws here.
        val data = WxPayConfigBody(productId = selProduct.value!!.id)
        apiViewModel.getWxPayConfig(data, WxPayCallback(context))
    }
}
