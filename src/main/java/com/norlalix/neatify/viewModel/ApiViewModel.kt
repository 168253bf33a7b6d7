/*
 * Exposes the server's REST endpoints through one Retrofit RequestService, built when the shared
 * instance is created. Most methods enqueue a call and pass the answer, wrapped by CommonCallback
 * or a dedicated callback class, to the caller's lambda on the main thread. The credential, PDF
 * and inbox methods execute the call on the current thread and return null or "" on failure. An
 * interceptor reads StoreViewModel's current user on every request, so a token stored after login
 * applies to later calls without rebuilding the client. Login and refresh continue into
 * LoginUserInfoUpdate and FreshUserInfoUpdate, launched in viewModelScope.
 */
package com.norlalix.neatify.viewModel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.utils.network.ChangePasswordBody
import com.norlalix.neatify.utils.network.CheckProTransfer
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.ConvertPdfBody
import com.norlalix.neatify.utils.network.CosBaseInfoResponse
import com.norlalix.neatify.utils.network.CosCredentialResponse
import com.norlalix.neatify.utils.network.CountRecordsResponse
import com.norlalix.neatify.utils.network.DownloadRecord
import com.norlalix.neatify.utils.network.FeedbackBody
import com.norlalix.neatify.utils.network.GiftBody
import com.norlalix.neatify.utils.network.InBoxResponse
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.utils.network.MailResetPasswordBody
import com.norlalix.neatify.utils.network.ProTransfer
import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.utils.network.PurchaseItemResponse
import com.norlalix.neatify.utils.network.RegisterBody
import com.norlalix.neatify.utils.network.SyncCheckUpdateResponse
import com.norlalix.neatify.utils.network.UpdateUserInfoResponse
import com.norlalix.neatify.utils.network.UploadRecordBody
import com.norlalix.neatify.utils.network.UploadRecordResponse
import com.norlalix.neatify.utils.network.UserInfoResponse
import com.norlalix.neatify.utils.network.VerifyResetPasswordBody
import com.norlalix.neatify.utils.network.VersionResponse
import com.norlalix.neatify.utils.network.WxPayConfigBody
import com.norlalix.neatify.utils.network.WxPayConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The main API. The base URL is the system property neatify.api.baseUrl (it must end in "/").
 * Every request carries "Authorization: <tokenHead><token>" once a user is stored.
 */
class ApiViewModel : ViewModel() {
    /**
     * getInstance creates the instance on its first call, and every later caller gets that same
     * object.
     */
    companion object {
        private var instanceTemp: ApiViewModel? = null

        @Synchronized
        fun getInstance(): ApiViewModel {
            if (instanceTemp == null) {
                instanceTemp = ApiViewModel()
            }
            // This is non-null here because the branch above assigned it while the lock was held.
            return instanceTemp!!
        }

        // Some callers read the property; its JVM getter is renamed so it does not clash with getInstance().
        @get:JvmName("instanceProperty")
        val instance: ApiViewModel get() = getInstance()
    }

    /**
     * Runs once per instance, so the base URL is read from the system property at construction
     * time; changing the property afterwards has no effect.
     */
    private val requestService: RequestService = run {
        // toHttpUrl throws on a malformed URL, which makes construction of the instance fail.
        val baseUrl = System.getProperty("neatify.api.baseUrl", "https://api.neatify.example/")!!.toHttpUrl()
        // Runs for each request on OkHttp's threads and reads the user at send time, not at build
        // time.
        val interceptor = Interceptor { chain ->
            val userInfo = StoreViewModel.getInstance().userInfo.value
            val request = chain.request().newBuilder()
            // Only the API host gets the token, not downloads from other hosts.
            if (!userInfo?.token.isNullOrEmpty() && chain.request().url.host == baseUrl.host) {
                // tokenHead and token are joined with no separator, so tokenHead must carry its
                // own space. A tokenHead of "Bearer " and a token of "abc" give "Bearer abc".
                request.addHeader("Authorization", userInfo!!.tokenHead + userInfo.token)
            }
            // When no header was added, the rebuilt request is the same as the original.
            chain.proceed(request.build())
        }
        // This handler is created once and backs the callback executor below.
        val mainHandler = Handler(Looper.getMainLooper())
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            // Callbacks run on the main thread, as they show toasts and change UI state.
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(RequestService::class.java)
    }

    /**
     * Logs in, stores the user, then loads the purchase list before calling back.
     */
    fun loginHandle(loginBody: LoginBody, callback: (CommonResponse<UserInfoResponse>) -> Unit) {
        // The callback passed to login decides whether the answer goes straight back or first
        // through the user update.
        login(loginBody) {
            if (it.success && it.data != null) {
                // On success the caller's callback is handed to LoginUserInfoUpdate instead of
                // being called here. It runs inside a coroutine so the update can suspend.
                viewModelScope.launch { LoginUserInfoUpdate(it, this@ApiViewModel, callback)() }
            } else {
                // A failed answer, or a successful one with no data, returns to the caller
                // unchanged.
                callback(it)
            }
        }
    }

    fun login(loginBody: LoginBody, callback: (CommonResponse<UserInfoResponse>) -> Unit) {
        // This is plain login with no user update. The tests use it to check a password without
        // changing the stored user.
        requestService.login(loginBody).enqueue(CommonCallback(callback))
    }

    fun register(registerBody: RegisterBody, callback: (CommonResponse<Int>) -> Unit) {
        // The caller's callback is wrapped twice: RegisterHandleCallback around it, then
        // CommonCallback around that.
        requestService.register(registerBody).enqueue(CommonCallback(RegisterHandleCallback(callback)))
    }

    fun checkIsFocusAccount(username: String, callback: (CommonResponse<UserInfoResponse>) -> Unit) {
        requestService.checkIsFocusAccount(username).enqueue(CommonCallback(callback))
    }

    fun changePassword(body: ChangePasswordBody, callback: (CommonResponse<Boolean?>) -> Unit) {
        // Copies success, data, msg and code into a new CommonResponse typed as Boolean? for the
        // caller.
        requestService.changePassword(body)
            .enqueue(CommonCallback { callback(CommonResponse(it.success, it.data, it.msg, it.code)) })
    }

    fun mailResetPassword(body: MailResetPasswordBody, callback: (CommonResponse<String>) -> Unit) {
        requestService.mailResetPassword(body).enqueue(CommonCallback(callback))
    }

    fun verifyResetPassword(body: VerifyResetPasswordBody, callback: (CommonResponse<Boolean>) -> Unit) {
        requestService.verifyResetPassword(body).enqueue(CommonCallback(callback))
    }

    /**
     * This overload and the next are chosen by argument type: a multipart part for the avatar, a
     * plain RequestBody for the nickname.
     */
    fun updateUserInfo(avatarFile: MultipartBody.Part, callback: (CommonResponse<UpdateUserInfoResponse>) -> Unit) {
        requestService.updateUserInfo(avatarFile).enqueue(CommonCallback(callback))
    }

    fun updateUserInfo(nickname: RequestBody, callback: (CommonResponse<UpdateUserInfoResponse>) -> Unit) {
        requestService.updateUserInfo(nickname).enqueue(CommonCallback(callback))
    }

    /**
     * The fields go in the query string; the log file, when set, as the multipart part.
     */
    fun sendFeedbackHandle(body: FeedbackBody, callback: (CommonResponse<Boolean>) -> Unit) {
        // Two service overloads exist, one with the multipart log file and one without, and the
        // choice depends on whether logFile is set.
        val call = if (body.logFile != null) {
            requestService.sendFeedback(
                body.appId, body.contact, body.description, body.os, body.platform, body.versionCode, body.logFile!!
            )
        } else {
            requestService.sendFeedback(
                body.appId, body.contact, body.description, body.os, body.platform, body.versionCode
            )
        }
        call.enqueue(CommonCallback(callback))
    }

    fun getLatestVersion(callback: (CommonResponse<VersionResponse>) -> Unit) {
        requestService.getLatestVersion().enqueue(CommonCallback(callback))
    }

    fun getProductList(callback: (CommonResponse<List<ProductResponse>>) -> Unit) {
        requestService.getProductList().enqueue(CommonCallback(callback))
    }

    fun getUserProductList(callback: (CommonResponse<List<PurchaseItemResponse>>) -> Unit) {
        requestService.getUserProductList().enqueue(CommonCallback(callback))
    }

    /**
     * The pay-config calls hand the caller a nullable WxPayConfigResponse through their own
     * callback classes, not a CommonResponse.
     */
    fun getWxPayConfig(body: WxPayConfigBody, callback: (WxPayConfigResponse?) -> Unit) {
        requestService.getWxPayConfig(body).enqueue(WxPayConfigCallback(callback))
    }

    fun getRewardWxPayConfig(body: GiftBody, callback: (WxPayConfigResponse?) -> Unit) {
        requestService.getRewardWxPayConfig(body).enqueue(RewardWxPayConfigCallback(callback))
    }

    /**
     * Refreshes the token and user info, then the purchase list.
     */
    fun freshUserInfoHandle() {
        // There is no caller callback. Nothing is done here for a failed or empty answer.
        requestService.freshUserInfo().enqueue(CommonCallback {
            if (it.success && it.data != null) {
                // FreshUserInfoUpdate receives the store, the response and this ViewModel, and
                // runs in a coroutine.
                viewModelScope.launch { FreshUserInfoUpdate(StoreViewModel.getInstance(), it, this@ApiViewModel)() }
            }
        })
    }

    fun checkProTransfer(callback: (CommonResponse<CheckProTransfer>) -> Unit) {
        requestService.checkProTransfer().enqueue(CommonCallback(callback))
    }

    fun proTransfer(body: ProTransfer, callback: (CommonResponse<Boolean>) -> Unit) {
        requestService.proTransfer(body).enqueue(CommonCallback(callback))
    }

    fun getCountRecords(callback: (CommonResponse<CountRecordsResponse>) -> Unit) {
        requestService.getCountRecords().enqueue(CommonCallback(callback))
    }

    fun getCosBaseInfo(callback: (CommonResponse<CosBaseInfoResponse>) -> Unit) {
        requestService.cosBaseInfo().enqueue(CommonCallback(callback))
    }

    /**
     * Blocking: called by the COS SDK off the main thread. Null on any failure.
     */
    val cosCredential: CosCredentialResponse?
        get() = try {
            // execute() blocks the calling thread. For a non-2xx answer body() is null, so the
            // result is null without an exception.
            requestService.cosCredential().execute().body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Blocking, like cosCredential, for the office-to-PDF bucket.
     */
    fun cosConvertPdfCredential(): CosCredentialResponse? {
        return try {
            // This works like cosCredential: a non-2xx answer, missing data or a thrown exception
            // each give null.
            requestService.cosConvertPdfCredential().execute().body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Blocking. Returns the key of the converted PDF, or "" on failure.
     */
    fun convertPdf(key: String): String {
        return try {
            // Either a null body or null data falls back to "".
            requestService.convertPdf(ConvertPdfBody(key)).execute().body()?.data ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun syncCheckUpdate(device: String, versionStamp: Long, callback: (CommonResponse<SyncCheckUpdateResponse>) -> Unit) {
        requestService.syncCheckUpdate(device, versionStamp).enqueue(CommonCallback(callback))
    }

    fun syncRecord(list: List<UploadRecordBody>, callback: (CommonResponse<List<UploadRecordResponse>>) -> Unit) {
        requestService.syncRecord(list).enqueue(CommonCallback(callback))
    }

    fun listByIds(ids: List<String>, callback: (CommonResponse<List<DownloadRecord>>) -> Unit) {
        requestService.listByIds(ids).enqueue(CommonCallback(callback))
    }

    /**
     * Gives the body of a 2xx answer, or null.
     */
    fun downloadFileWithUrl(url: String, callback: (ResponseBody?) -> Unit) {
        // The raw body is handled here without CommonCallback, so no response code or message is
        // interpreted.
        requestService.downloadFileWithUrl(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                callback(response.body())
            }

            // A network failure also gives null, so the caller cannot tell it apart from an HTTP
            // error answer.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                callback(null)
            }
        })
    }

    /**
     * withContext moves the blocking execute onto the IO dispatcher, so a main-thread coroutine
     * can call this without blocking.
     */
    suspend fun getInboxList(current: Int, size: Int): InBoxResponse? = withContext(Dispatchers.IO) {
        try {
            requestService.getInboxList(current, size).execute().body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The default no-op callback lets callers delete without waiting for the answer.
     */
    fun deleteInBox(id: Int, callback: (CommonResponse<Boolean>) -> Unit = {}) {
        requestService.deleteInBox(id).enqueue(CommonCallback(callback))
    }
}
