/*
 * Persists the open-sync flag into app settings through a builder copy of the current value.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StoreViewModel.updateOpenSync(value: Boolean) {
    // Fire-and-forget; cancelled with the ViewModel.
    viewModelScope.launch {
        launch {
            appSettingsDataStore.updateData { setting ->
                setting.toBuilder()
                    .setOpenSync(value)
                    .build()
            }
        }
    }
}
