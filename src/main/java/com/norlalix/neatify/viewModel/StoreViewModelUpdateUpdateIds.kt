/*
 * Stores a new list of update ids through the settings DataStore.
 */
package com.norlalix.neatify.viewModel

internal suspend fun StoreViewModel.updateUpdateIds(ids: List<String>) {
    appSettingsDataStore.updateData { setting ->
        setting.withUpdateIds(ids)
    }
}
