/*
 * Saves the default code style string through a single DataStore update of the app setting.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateCodeDefaultStyle(value: String) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder().apply {
            codeDefaultStyle = value
        }.build()
    }
}
