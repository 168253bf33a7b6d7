/*
 * Adapts a Retrofit callback into one CommonResponse for the given function, merging fields from
 * the success body and the error body. A 401 status or an app code of 20001 in either body counts
 * as unauthorized. That clears the stored user info and sync flag in StoreViewModel and shows the
 * logout tips. A network failure yields a bare unsuccessful response.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.utils.network.CommonBody
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.ErrorBody
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonCallback<T>(
    callback: (CommonResponse<T>) -> Unit
) : Callback<CommonBody<T>> {
    val then: (CommonResponse<T>) -> Unit = callback

    override fun onResponse(call: Call<CommonBody<T>>, response: Response<CommonBody<T>>) {
        val body = response.body()
        val errorBody = response.errorBody()
        var flag = response.code() == 401
        var msg = ""
        var code = -1
        if (body != null) {
            msg = body.msg ?: ""
            if (body.code == 20001) {
                flag = true
            }
            code = body.code
        }
        // The error body's msg and code override those from the body; if it is not valid JSON, the
        // earlier values stay.
        if (errorBody != null) {
            val gson = Gson()
            val customBody = try {
                gson.fromJson(errorBody.string(), ErrorBody::class.java)
            } catch (err: JsonSyntaxException) {
                null
            }
            if (customBody != null) {
                msg = customBody.msg
                if (customBody.code == 20001) {
                    flag = true
                }
                code = customBody.code
            }
        }

        if (flag) { // Not authorized: clear the stored user and show the logout tips
            val storeViewModel = StoreViewModel.getInstance()
            storeViewModel.viewModelScope.launch {
                val userInfo = UserInfo.newBuilder().build()
                storeViewModel.updateUserInfo(userInfo)
                storeViewModel.updateOpenSync(false)
                AppViewModel.getInstance().showLogoutTips.postValue(true)
            }
        }

        // Success means HTTP 200 alone, whatever the app code, e.g. 200 with code 20001 reports
        // success yet still triggers logout.
        then(CommonResponse(
            response.code() == 200,
            data = body?.data,
            msg = msg,
            code = code,
        ))
    }

    override fun onFailure(call: Call<CommonBody<T>>, t: Throwable) {
        t.printStackTrace()
        then(CommonResponse(false))
    }
}
