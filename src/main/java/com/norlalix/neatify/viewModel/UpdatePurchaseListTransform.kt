/*
 * Clears the purchase entries before adding value, so the list is replaced rather than appended
 * to; an empty value leaves it empty.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting
import com.norlalix.neatify.PurchaseItem

internal class UpdatePurchaseListTransform(private val value: List<PurchaseItem>) {
    suspend operator fun invoke(appSettings: AppSetting): AppSetting =
        appSettings.toBuilder().clearPurchase().addAllPurchase(value).build()
}
