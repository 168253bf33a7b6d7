/*
 * Adapts the pay-config Retrofit callback to a single function that receives the parsed body or
 * null.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.utils.network.WxPayConfigResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WxPayConfigCallback(private val callback: (WxPayConfigResponse?) -> Unit) :
    Callback<WxPayConfigResponse> {
    override fun onResponse(
        call: Call<WxPayConfigResponse>,
        response: Response<WxPayConfigResponse>
    ) {
        callback(response.body())
    }

    override fun onFailure(call: Call<WxPayConfigResponse>, t: Throwable) {
        // A network or parsing failure also yields null, so callers cannot tell it apart from an
        // empty HTTP error body.
        callback(null)
    }
}
