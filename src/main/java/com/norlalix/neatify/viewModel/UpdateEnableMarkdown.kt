/*
 * Saves whether markdown is enabled into the settings store, keeping all other settings.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateEnableMarkdown(value: Boolean) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder()
            .setEnableMarkdown(value)
            .build()
    }
}
