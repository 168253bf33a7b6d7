/*
 * Persists a new alignment string into the stored app setting, changing nothing else.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateAlign(value: String) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder().apply {
            align = value
        }.build()
    }
}
