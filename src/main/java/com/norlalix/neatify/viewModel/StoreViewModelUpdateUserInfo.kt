/*
 * Writes the user info and returns the stored setting; the model is passed along so withUserInfo
 * can read its openSync state.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting
import com.norlalix.neatify.UserInfo

internal suspend fun StoreViewModel.updateUserInfo(info: UserInfo): AppSetting {
    return appSettingsDataStore.updateData { setting ->
        setting.withUserInfo(info, this)
    }
}
