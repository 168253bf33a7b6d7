/*
 * Stores the given password-lock password in app settings and replaces only that field.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StoreViewModel.updatePasswordLockPassword(value: String) {
    viewModelScope.launch {
        launch {
            // Applied as one atomic DataStore update.
            appSettingsDataStore.updateData { setting ->
                setting.toBuilder()
                    .setPasswordLockPassword(value)
                    .build()
            }
        }
    }
}
