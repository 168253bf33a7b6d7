package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateCodeDefaultStyle(value: String) {
    // Rewrites the latest stored setting with just codeDefaultStyle replaced.
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder().apply {
            codeDefaultStyle = value
        }.build()
    }
}
