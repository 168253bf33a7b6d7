/*
 * Writes the given avatar URL into the stored setting and leaves all other fields unchanged.
 */
package com.norlalix.neatify.viewModel

suspend fun StoreViewModel.updateAvatarUrl(value: String) {
    appSettingsDataStore.updateData { setting ->
        setting.toBuilder().apply {
            avatarUrl = value
        }.build()
    }
}
