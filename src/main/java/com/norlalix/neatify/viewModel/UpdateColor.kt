/*
 * Saves the chosen color to the settings store and also sets the in-memory color field.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateColor(value: String ) {
    appSettingsDataStore.updateData { setting ->
        color = value
        setting.toBuilder()
            .setColor(value)
            .build()
    }
}
