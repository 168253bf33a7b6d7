/*
 * Turns a product-list response into display data. On success it reverses the list, sets each
 * product's display name and price label, preselects one product and appends all of them to the
 * observed list. An unsuccessful response leaves both states untouched.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norlalix.neatify.R
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.ProductResponse

class ProductListCallback(
    private val context: Context,
    private val selProduct: MutableState<ProductResponse?>,
    private val productList: SnapshotStateList<ProductResponse>,
) : (CommonResponse<List<ProductResponse>>) -> Unit {
    override fun invoke(it: CommonResponse<List<ProductResponse>>) {
        if (it.success) {
            val list = it.data!!.toMutableList()
            // The reversal decides which product ends up at index 1 and gets preselected below.
            list.reverse()
            for (info in list) {
                // Any product code outside these three gets an empty display name.
                info.showName = when (info.productCode) {
                    "Neatify_month" -> context.getString(R.string.monthly_subscription)
                    "Neatify_annual" -> context.getString(R.string.annual_subscription)
                    "Neatify_2years" -> context.getString(R.string.two_year_subscription)
                    else -> ""
                }
                // Price is divided by 100, so 2500 gives 25.0.
                val cost = info.price.toFloat() / 100f
                // For example, a price of 2500 with durationAmount 1 and durationUnit MONTHS gives
                // "¥ 25.0 / " plus the month string. With durationAmount 2 and YEARS, the
                // two_block string and the plural years string follow the slash. Unknown units
                // leave the text after the slash empty.
                info.showDurationPrice =
                    "\u00a5 $cost / ${if (info.durationAmount == 2) context.getString(R.string.two_block) else ""}${
                        when (info.durationUnit) {
                            "MONTHS" -> context.getString(if (info.durationAmount > 1) R.string.months else R.string.month)
                            "YEARS" -> context.getString(if (info.durationAmount > 1) R.string.years else R.string.year)
                            else -> ""
                        }
                    }"
            }
            // Preselect the second product when more than one is offered
            selProduct.value = list[if (list.size <= 1) 0 else 1]
            // addAll appends to whatever the list already holds.
            productList.addAll(list)
        }
    }
}
