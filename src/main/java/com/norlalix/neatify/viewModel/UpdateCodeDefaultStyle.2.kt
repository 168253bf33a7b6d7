package com.norlalix.neatify.viewModel

/**
 * Persists the style through an atomic read-modify-write of the stored settings.
 */
suspend fun StoreViewModel.updateCodeDefaultStyle(value: String) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder()
            .setCodeDefaultStyle(value)
            .build()
    }
}
