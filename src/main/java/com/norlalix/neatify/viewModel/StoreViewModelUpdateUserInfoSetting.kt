package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting
import com.norlalix.neatify.UserInfo

internal fun AppSetting.withUserInfo(
    info: UserInfo,
    model: StoreViewModel,
): AppSetting {
    return toBuilder()
        .setUserInfo(info)
        // Sync is turned off when no account is signed in.
        .setOpenSync(
            if (info.accountId == 0) {
                false
            } else {
                // Overwrites the stored flag with the in-memory openSync value. Null counts as
                // off.
                model.openSync.value ?: false
            },
        )
        .build()
}
