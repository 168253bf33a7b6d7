/*
 * Returns a copy of the given AppSetting, rebuilt through its builder, with only
 * hideNotesIntroduction set to value.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateHideNotesIntroductionTransform(private val value: Boolean) : suspend (AppSetting) -> AppSetting {
   override suspend fun invoke(setting: AppSetting): AppSetting = setting.toBuilder().setHideNotesIntroduction(this.value).build()
}
