/*
 * Saves the chosen font family into the settings store; the builder carries every other setting
 * over unchanged.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.CustomFontFamily

suspend fun StoreViewModel.updateFontFamily(value: CustomFontFamily) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder()
            .setFontFamily(value)
            .build()
    }
}
