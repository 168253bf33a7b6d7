/*
 * Returns a rebuilt AppSetting copy with the welcome-page-shown flag set.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

fun applyWelcomePageShown(setting: AppSetting, value: Boolean): AppSetting =
    setting.toBuilder().apply { setWelcomePageShown(value) }.build()
