/*
 * Saves the given folder id into the stored app settings and leaves every other field as it was.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StoreViewModel.updateLastFolderId(value: String) {
    viewModelScope.launch {
        launch {
            // updateData applies this as one atomic read-modify-write.
            appSettingsDataStore.updateData { setting ->
                setting.toBuilder()
                    .setLastFolderId(value)
                    .build()
            }
        }
    }
}
