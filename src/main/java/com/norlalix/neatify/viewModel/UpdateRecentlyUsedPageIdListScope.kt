/*
 * Replaces the stored recently used page ids by handing UpdateRecentlyUsedPageIdListTransform to
 * the view model's appSettingsDataStore updateData.
 */
package com.norlalix.neatify.viewModel

internal class UpdateRecentlyUsedPageIdListScope(private val viewModel: StoreViewModel, private val value: List<String>) {
    suspend operator fun invoke() {
        viewModel.appSettingsDataStore.updateData(
            UpdateRecentlyUsedPageIdListTransform(value)::invoke
        )
    }
}
