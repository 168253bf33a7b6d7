/*
 * Stores the purchase list from a successful product response, then always passes the earlier
 * user-info response on to the caller's callback.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.PurchaseItem
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.PurchaseItemResponse
import com.norlalix.neatify.utils.network.UserInfoResponse

class LoginProductListCallback(
    private val storeViewModel: StoreViewModel,
    private val callback: (CommonResponse<UserInfoResponse>) -> Unit,
    private val userInfoRes: CommonResponse<UserInfoResponse>
) :
    (CommonResponse<List<PurchaseItemResponse>>) -> Unit {
    override fun invoke(productListRes: CommonResponse<List<PurchaseItemResponse>>) {
        // A failed or empty product response leaves purchases untouched but still lets login
        // complete.
        if (productListRes.success && productListRes.data != null) {
            val newList =
                productListRes.data!!.map {
                    PurchaseItem.newBuilder().setAppId(it.appId).setProductName(
                        it.productName
                    ).setProductType(it.productType).setExpireTime(it.expireTime).build()
                }
            storeViewModel.updatePurchaseList(newList.toList())
        }
        // This runs on every path, and it sends the user-info response rather than the product
        // one.
        callback(userInfoRes)
    }
}
