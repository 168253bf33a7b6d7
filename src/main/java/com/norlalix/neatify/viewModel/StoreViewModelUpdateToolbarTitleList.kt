/*
 * Stores a new toolbar title list by rewriting the settings through updateData.
 */
package com.norlalix.neatify.viewModel

internal suspend fun StoreViewModel.updateToolbarTitleList(titles: List<Int>) {
    appSettingsDataStore.updateData { setting ->
        setting.withToolbarTitleList(titles)
    }
}
