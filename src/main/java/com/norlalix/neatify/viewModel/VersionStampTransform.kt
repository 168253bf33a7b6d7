/*
 * Returns a rebuilt AppSetting copy carrying the given version stamp.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

fun applyVersionStamp(setting: AppSetting, value: Long): AppSetting =
    setting.toBuilder().apply { setVersionStamp(value) }.build()
