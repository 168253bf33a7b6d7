/*
 * Saves the privateShown flag by handing UpdatePrivateShownTransform to the view model's
 * appSettingsDataStore updateData, suspending until that call returns.
 */
package com.norlalix.neatify.viewModel

internal class UpdatePrivateShownScope(private val viewModel: StoreViewModel, private val value: Boolean) {
    suspend operator fun invoke() {
        viewModel.appSettingsDataStore.updateData(
            UpdatePrivateShownTransform(value)::invoke
        )
    }
}
