/*
 * Requests the product list from ApiViewModel and passes a ProductListCallback, which fills the
 * shared product list and selected-product state the purchase page reads.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.viewModel.ApiViewModel

class LoadProductsAction(
    private val apiViewModel: ApiViewModel,
    private val context: Context,
    private val selProduct: MutableState<ProductResponse?>,
    private val productList: SnapshotStateList<ProductResponse>,
) {

    /**
     * The two states change only inside the callback, never directly in this method.
     */
    suspend fun run() {
        apiViewModel.getProductList(
            ProductListCallback(
                context,
                selProduct,
                productList,
            )
        )
    }
}
