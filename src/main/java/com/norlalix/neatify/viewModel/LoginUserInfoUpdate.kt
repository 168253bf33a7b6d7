/*
 * Stores the user-info response as UserInfo on the shared StoreViewModel, then fetches the product
 * list and defers the caller's callback until that list arrives.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.UserInfoResponse

class LoginUserInfoUpdate(
    private val userInfoRes: CommonResponse<UserInfoResponse>,
    private val apiViewModel: ApiViewModel,
    private val callback: (CommonResponse<UserInfoResponse>) -> Unit
) {
    suspend operator fun invoke() {
        // The singleton from getInstance is also handed to the product callback below.
        val storeViewModel = StoreViewModel.getInstance()
        storeViewModel.updateUserInfo(
            UserInfo.newBuilder()
                .setAccountId(userInfoRes.data!!.accountId)
                .setAvatar(userInfoRes.data!!.avatar)
                .setIdentity(userInfoRes.data!!.identity)
                .setNickname(userInfoRes.data!!.nickname)
                .setToken(userInfoRes.data!!.token)
                .setTokenHead(userInfoRes.data!!.tokenHead).build()
        )
        // The caller's callback is not called here. LoginProductListCallback calls it once the
        // product response arrives.
        apiViewModel.getUserProductList(
            LoginProductListCallback(
                storeViewModel = storeViewModel, userInfoRes = userInfoRes, callback = callback
            )
        )
    }
}
