/*
 * Handles the pay-configuration response. If there is one, it records a purchase state and sends a
 * WeChat pay request built from the server's fields. If the response is null, it shows a
 * request-error toast instead.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context
import android.widget.Toast

import com.norlalix.neatify.R
import com.norlalix.neatify.utils.network.WxPayConfigResponse
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PurchaseData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayCallback(
    private val context: Context,
) : (WxPayConfigResponse?) -> Unit {
    override fun invoke(response: WxPayConfigResponse?) {
        if (response != null) {
            // postValue delivers the update on the main thread whatever thread runs this callback.
            // It happens before sendReq, so observers see it before WeChat responds.
            AppViewModel.getInstance().purchaseData.postValue(PurchaseData(0))
            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            // Every PayReq field is copied unchanged from the response.
            val req = PayReq().apply {
                appId = response.appId
                partnerId = response.partnerId
                prepayId = response.prepayId
                packageValue = response.packageValue
                nonceStr = response.nonceStr
                timeStamp = response.timeStamp
                sign = response.sign
            }
            // sendReq hands the request to the WeChat app; the payment result does not come back
            // through this method.
            api.sendReq(req)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.request_error),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
