/*
 * Returns a copy of the given AppSetting, rebuilt through its builder, with only the font size
 * replaced.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateFontSizeTransform(private val value: String) : suspend (AppSetting) -> AppSetting {
   override suspend fun invoke(setting: AppSetting): AppSetting = setting.toBuilder().setFontSize(this.value).build()
}
