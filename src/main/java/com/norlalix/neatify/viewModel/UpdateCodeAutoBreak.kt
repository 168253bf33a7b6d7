/*
 * Stores whether code wraps automatically, using one DataStore read-modify-write of the setting.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateCodeAutoBreak(value: Boolean) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder().apply {
            codeAutoBreak = value
        }.build()
    }
}
