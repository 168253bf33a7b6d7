/*
 * Saves the code default type into the settings store; all other settings are copied unchanged.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateCodeDefaultType(value: String) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder()
            .setCodeDefaultType(value)
            .build()
    }
}
