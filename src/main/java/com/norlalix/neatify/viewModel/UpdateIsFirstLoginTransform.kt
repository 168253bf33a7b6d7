/*
 * Returns a copy of the given AppSetting, rebuilt through its builder, with only isFirstLogin
 * changed.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateIsFirstLoginTransform(private val value: Boolean) : suspend (AppSetting) -> AppSetting {
   override suspend fun invoke(setting: AppSetting): AppSetting = setting.toBuilder().setIsFirstLogin(this.value).build()
}
