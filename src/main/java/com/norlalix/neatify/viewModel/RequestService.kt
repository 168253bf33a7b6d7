/*
 * Declares the HTTP endpoints as a Retrofit interface. Retrofit generates the implementation, and
 * each method only returns a Call, which sends nothing until the caller runs execute or enqueue on
 * it. Relative paths resolve against the base URL set when the Retrofit instance is built. Most
 * responses come wrapped in CommonBody, with the payload type as its argument; the two pay-wx
 * endpoints and the file download are read without that wrapper. Callers supply paging, ids,
 * device names and version stamps as query, path or body values.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.utils.network.ChangePasswordBody
import com.norlalix.neatify.utils.network.CheckProTransfer
import com.norlalix.neatify.utils.network.CommonBody
import com.norlalix.neatify.utils.network.ConvertPdfBody
import com.norlalix.neatify.utils.network.CosBaseInfoResponse
import com.norlalix.neatify.utils.network.CosCredentialResponse
import com.norlalix.neatify.utils.network.CountRecordsResponse
import com.norlalix.neatify.utils.network.DownloadRecord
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RequestService {
    /**
     * The listing is paged: current picks the page and size sets how many items it holds, and both
     * are sent as query parameters.
     */
    @GET("api/neatify/inbox/page")
    fun getInboxList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Call<CommonBody<InBoxResponse>>

    /**
     * The id replaces {id} in the path, so deleting item 42 sends DELETE to api/neatify/inbox/42.
     */
    @DELETE("api/neatify/inbox/{id}")
    fun deleteInBox(
        @Path("id") id: Int
    ): Call<CommonBody<Boolean>>

    /**
     * Both sendFeedback overloads post to the same path with the same query fields. This one also
     * sends a multipart body whose only part is the log file. Because that part has no name, it
     * must be a ready-made MultipartBody.Part that carries its own headers.
     */
    @Multipart
    @POST("auth/feedback")
    fun sendFeedback(
        @Query("appId") appId: Int,
        @Query("contact") contact: String?,
        @Query("description") description: String,
        @Query("os") os: String,
        @Query("platform") platform: String,
        @Query("versionCode") versionCode: String,
        @Part logFile: MultipartBody.Part
    ): Call<CommonBody<Boolean>>

    @POST("auth/feedback")
    fun sendFeedback(
        @Query("appId") appId: Int,
        @Query("contact") contact: String?,
        @Query("description") description: String,
        @Query("os") os: String,
        @Query("platform") platform: String,
        @Query("versionCode") versionCode: String
    ): Call<CommonBody<Boolean>>

    /**
     * The two updateUserInfo overloads share one PUT path, so a request carries either the avatar
     * part or the nickname part, never both.
     */
    @Multipart
    @PUT("auth/user-info")
    fun updateUserInfo(
        @Part avatarFile: MultipartBody.Part
    ): Call<CommonBody<UpdateUserInfoResponse>>

    /**
     * The nickname is sent as a multipart part named nickname, so the caller must wrap the string
     * in a RequestBody.
     */
    @Multipart
    @PUT("auth/user-info")
    fun updateUserInfo(
        @Part("nickname") nickname: RequestBody
    ): Call<CommonBody<UpdateUserInfoResponse>>

    @GET
    fun downloadFileWithUrl(@Url remoteUrl: String): Call<ResponseBody>

    @POST("auth/pay-wx/reward/app")
    fun getRewardWxPayConfig(@Body wxPayConfigBody: GiftBody): Call<WxPayConfigResponse>

    @GET("auth/user-info")
    fun getUserInfo(): Call<CommonBody<UserInfoResponse>>

    @GET("auth/find/user-by-username")
    fun checkIsFocusAccount(@Query("username") username: String): Call<CommonBody<UserInfoResponse>>

    /**
     * The 5 in this path matches the default appId of getUserProductList and the appId in
     * getLatestVersion's fixed query.
     */
    @GET("auth/product/app/5")
    fun getProductList(): Call<CommonBody<List<ProductResponse>>>

    @GET("auth/user-product/list")
    fun getUserProductList(
        @Query("appId") appId: Int = 5,
        @Query("productType") productType: String = "PRO",
        // lowercase "true" or "false"
        @Query("showExpired") showExpired: Boolean = false
    ): Call<CommonBody<List<PurchaseItemResponse>>>

    @POST("api/neatify/convert-pdf")
    fun convertPdf(@Body convertPdfBody: ConvertPdfBody): Call<CommonBody<String>>


    /**
     * The query values written into the path are sent as they are, so this method needs no
     * parameters.
     */
    @GET("auth/version/latest?appId=5&platform=2")
    fun getLatestVersion(): Call<CommonBody<VersionResponse>>

    @POST("auth/account/login")
    fun login(@Body loginBody: LoginBody): Call<CommonBody<UserInfoResponse>>

    @POST("auth/account/register")
    fun register(@Body loginBody: RegisterBody): Call<CommonBody<Int>>

    @PUT("auth/account/change-pwd")
    fun changePassword(@Body changePasswordBody: ChangePasswordBody): Call<CommonBody<Boolean>>

    @POST("auth/account/mail-reset-pwd")
    fun mailResetPassword(@Body mailResetPasswordBody: MailResetPasswordBody): Call<CommonBody<String>>

    @PUT("auth/account/verify-reset-pwd")
    fun verifyResetPassword(@Body verifyResetPasswordBody: VerifyResetPasswordBody): Call<CommonBody<Boolean>>

    @GET("auth/account/refresh-token")
    fun freshUserInfo(): Call<CommonBody<UserInfoResponse>>

    @GET("api/neatify/tencent-cos/credential")
    fun cosCredential(): Call<CommonBody<CosCredentialResponse>>

    @GET("api/neatify/tencent-cos/pdf-credential")
    fun cosConvertPdfCredential(): Call<CommonBody<CosCredentialResponse>>

    @GET("api/neatify/tencent-cos/base-info")
    fun cosBaseInfo(): Call<CommonBody<CosBaseInfoResponse>>

    /**
     * The default for excludeSelf is computed from versionStamp. A caller that omits it sends
     * excludeSelf=0 when versionStamp is 0, and excludeSelf=1 for any other stamp, such as 42.
     */
    @GET("api/neatify/sync-record/simple/check-update")
    fun syncCheckUpdate(
        @Query("device") device: String,
        @Query("versionStamp") versionStamp: Long,
        @Query("excludeSelf") excludeSelf: Int = if (versionStamp == 0L) 0 else 1
    ): Call<CommonBody<SyncCheckUpdateResponse>>

    @PUT("api/neatify/sync-record/simple")
    @JvmSuppressWildcards
    fun syncRecord(@Body uploadRecordList: List<UploadRecordBody>): Call<CommonBody<List<UploadRecordResponse>>>

    /**
     * The ids travel as the request body rather than in the URL, and the same annotation applies
     * for the same reason.
     */
    @POST("api/neatify/sync-record/simple/list-by-ids")
    @JvmSuppressWildcards
    fun listByIds(@Body idList: List<String>): Call<CommonBody<List<DownloadRecord>>>

    @GET("api/neatify/count-records")
    fun getCountRecords(): Call<CommonBody<CountRecordsResponse>>

    /**
     * Like the reward endpoint, this returns WxPayConfigResponse directly, without the CommonBody
     * wrapper.
     */
    @POST("auth/pay-wx/order/app")
    fun getWxPayConfig(@Body wxPayConfigBody: WxPayConfigBody): Call<WxPayConfigResponse>

    @GET("api/neatify/pro-transfer/check")
    fun checkProTransfer(): Call<CommonBody<CheckProTransfer>>

    @POST("api/neatify/pro-transfer")
    fun proTransfer(@Body proTransfer: ProTransfer): Call<CommonBody<Boolean>>
}
