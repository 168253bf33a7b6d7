/*
 * Stores the response's user fields as UserInfo, then requests the user's product list so that
 * stored purchases are refreshed as well.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.UserInfoResponse

class FreshUserInfoUpdate(
    private val storeViewModel: StoreViewModel,
    private val userInfoRes: CommonResponse<UserInfoResponse>,
    private val apiViewModel: ApiViewModel
) {
    suspend operator fun invoke() {
        // Each field read uses !!, so null data throws before anything is stored.
        storeViewModel.updateUserInfo(
            UserInfo.newBuilder()
                .setAccountId(userInfoRes.data!!.accountId)
                .setAvatar(userInfoRes.data!!.avatar)
                .setIdentity(userInfoRes.data!!.identity)
                .setNickname(userInfoRes.data!!.nickname)
                .setToken(userInfoRes.data!!.token)
                .setTokenHead(userInfoRes.data!!.tokenHead).build()
        )
        // The product list arrives later through FreshUserInfoProductListCallback, which changes
        // stored purchases only on success.
        apiViewModel.getUserProductList(
            FreshUserInfoProductListCallback(
                storeViewModel
            )
        )
    }
}
