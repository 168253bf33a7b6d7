/*
 * Declares the Retrofit endpoints that FNApi calls. Each returns a Call whose body wraps its
 * payload in CommonBody.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

import com.norlalix.neatify.utils.network.CommonBody
import com.norlalix.neatify.utils.network.CosBaseInfoResponse
import com.norlalix.neatify.utils.network.CosCredentialResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FNRequestService {
    @POST("/auth/login")
    fun login(
        @Body loginBody: LoginBody
    ): Call<CommonBody<UserInfoResponse>>

    /**
     * The defaults are an empty tag, an empty equipmentId and a limit of 10, so a caller passing
     * only page gets at most ten records per page.
     */
    @GET("/sync/basic/v2/listByTag")
    fun listByTag(
        @Query("page") page: Int,
        @Query("tag") tag: String = "",
        @Query("equipmentId") equipmentId: String = "",
        @Query("limit") limit: Int = 10
    ): Call<CommonBody<ListByTagBody>>

    /**
     * FNApi passes its tableName argument as type.
     */
    @GET("/sync/basic/v2/queryById")
    fun queryById(
        @Query("id") id: String,
        @Query("type") type: String = "",
        @Query("equipmentId") equipmentId: String = "",
    ): Call<CommonBody<ListByTagBodyRecord>>

    @GET("/v1/sync/diff/remoteInfo")
    fun getRemoteInfo(): Call<CommonBody<RemoteInfoData>>

    @GET("/tencentCos/credential")
    fun cosCredential(): Call<CommonBody<CosCredentialResponse>>

    @GET("/tencentCos/baseInfo")
    fun cosBaseInfo(): Call<CommonBody<CosBaseInfoResponse>>
}
