/*
 * Saves the given line height into the persisted app settings and copies all other fields.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StoreViewModel.updateLineHeight(value: Double) {
    // Returns before the write completes.
    viewModelScope.launch {
        launch {
            appSettingsDataStore.updateData { setting ->
                setting.toBuilder()
                    .setLineHeight(value)
                    .build()
            }
        }
    }
}
