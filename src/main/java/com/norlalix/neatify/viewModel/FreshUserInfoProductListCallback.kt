/*
 * Maps a successful product-list response to PurchaseItem records and replaces the stored purchase
 * list with them.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.PurchaseItem
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.PurchaseItemResponse

class FreshUserInfoProductListCallback(private val storeViewModel: StoreViewModel) :
    (CommonResponse<List<PurchaseItemResponse>>) -> Unit {
    override fun invoke(productListRes: CommonResponse<List<PurchaseItemResponse>>) {
        // A failed response or null data skips the update, so the previous purchase list stays.
        if (productListRes.success && productListRes.data != null) {
            val newList = productListRes.data!!.map {
                PurchaseItem.newBuilder().setAppId(it.appId).setProductName(
                    it.productName
                ).setProductType(it.productType).setExpireTime(it.expireTime).build()
            }
            storeViewModel.updatePurchaseList(newList.toList())
        }
    }
}
