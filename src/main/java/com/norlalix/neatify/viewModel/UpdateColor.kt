package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateColor(value: String ) {
    appSettingsDataStore.updateData { setting ->
        setColor(value)
        setting.toBuilder()
            .setColor(value)
            .build()
    }
}
