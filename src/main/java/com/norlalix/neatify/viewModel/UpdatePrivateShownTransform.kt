/*
 * Returns a copy of the given settings with privateShown set to value and the other fields kept.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdatePrivateShownTransform(private val value: Boolean) {
    suspend operator fun invoke(appSettings: AppSetting): AppSetting =
        appSettings.toBuilder().setPrivateShown(value).build()
}
