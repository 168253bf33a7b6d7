/*
 * Returns a copy of the given settings with only showBottomRemarks changed to value.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateShowBottomRemarksTransform(private val value: Boolean) {
    suspend operator fun invoke(appSettings: AppSetting): AppSetting =
        appSettings.toBuilder().setShowBottomRemarks(value).build()
}
