/*
 * Persists the password-lock flag through an atomic updateData transform of the settings.
 */
package com.norlalix.neatify.viewModel

internal suspend fun StoreViewModel.updateUsePasswordLock(value: Boolean) {
    appSettingsDataStore.updateData { setting ->
        setting.withUsePasswordLock(value)
    }
}
