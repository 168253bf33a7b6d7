/*
 * Replaces the stored recent icon list by handing UpdateRecentIconListTransform to the view
 * model's appSettingsDataStore updateData.
 */
package com.norlalix.neatify.viewModel

internal class UpdateRecentIconListScope(private val viewModel: StoreViewModel, private val value: List<String>) {
    suspend operator fun invoke() {
        viewModel.appSettingsDataStore.updateData(
            UpdateRecentIconListTransform(value)::invoke
        )
    }
}
