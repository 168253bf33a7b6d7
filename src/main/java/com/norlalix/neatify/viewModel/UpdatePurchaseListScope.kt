/*
 * Replaces the stored purchase list by handing UpdatePurchaseListTransform to the view model's
 * appSettingsDataStore updateData, suspending until that call returns.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.PurchaseItem

internal class UpdatePurchaseListScope(private val viewModel: StoreViewModel, private val value: List<PurchaseItem>) {
    suspend operator fun invoke() {
        viewModel.appSettingsDataStore.updateData(
            UpdatePurchaseListTransform(value)::invoke
        )
    }
}
