/*
 * Turns a Retrofit callback for the reward pay config into one function that gets the parsed body
 * or null.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.utils.network.WxPayConfigResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardWxPayConfigCallback(private val callback: (WxPayConfigResponse?) -> Unit) :
    Callback<WxPayConfigResponse> {
    override fun onResponse(
        call: Call<WxPayConfigResponse>,
        response: Response<WxPayConfigResponse>
    ) {
        // Retrofit gives a null body for non-2xx responses, so HTTP errors also reach the callback
        // as null.
        callback(response.body())
    }

    override fun onFailure(call: Call<WxPayConfigResponse>, t: Throwable) {
        callback(null)
    }
}
