/*
 * Records whether the office-to-PDF tips were shown by persisting the flag in app settings.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StoreViewModel.updateOfficeToPdfTipsShown(value: Boolean) {
    viewModelScope.launch {
        launch {
            // Other settings are copied unchanged.
            appSettingsDataStore.updateData { setting ->
                setting.toBuilder()
                    .setOfficeToPdfTipsShown(value)
                    .build()
            }
        }
    }
}
