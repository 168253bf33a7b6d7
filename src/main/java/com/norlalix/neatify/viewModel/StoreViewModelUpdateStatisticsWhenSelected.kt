/*
 * Persists the statistics-when-selected flag through the settings DataStore's atomic updateData
 * transform.
 */
package com.norlalix.neatify.viewModel

internal suspend fun StoreViewModel.updateStatisticsWhenSelected(value: Boolean) {
    appSettingsDataStore.updateData { setting ->
        setting.withStatisticsWhenSelected(value)
    }
}
