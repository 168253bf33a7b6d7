/*
 * Returns a rebuilt copy of the setting with the password-lock flag replaced.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal fun AppSetting.withUsePasswordLock(value: Boolean): AppSetting {
    return toBuilder()
        .setUsePasswordLock(value)
        .build()
}
