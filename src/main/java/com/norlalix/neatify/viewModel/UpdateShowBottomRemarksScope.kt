/*
 * Saves the showBottomRemarks flag by handing UpdateShowBottomRemarksTransform to the view model's
 * appSettingsDataStore updateData.
 */
package com.norlalix.neatify.viewModel

internal class UpdateShowBottomRemarksScope(private val viewModel: StoreViewModel, private val value: Boolean) {
    suspend operator fun invoke() {
        viewModel.appSettingsDataStore.updateData(
            UpdateShowBottomRemarksTransform(value)::invoke
        )
    }
}
