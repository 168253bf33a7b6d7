/*
 * Produces an AppSetting by copying the given one through its builder and overwriting fields with
 * the view model's current state. Some fields are reset to fixed values instead. Repeated fields
 * are appended to rather than replaced.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.UserInfo

// Builds the stored app setting from the view model's current state and marks it as initialized.
internal suspend fun StoreViewModel.initAppSetting(setting: AppSetting): AppSetting =
    setting.toBuilder().apply {
        addAllToolbarTitle(emptyList())
        keynote = this@initAppSetting.keynote
        highlight = this@initAppSetting.highlight
        color = this@initAppSetting.color
        // Each value!! throws NullPointerException when its state holds null, so every such state
        // must be set before this call.
        statisticsWhenSelected = this@initAppSetting.statisticsWhenSelected.value!!
        showBottomRemarks = this@initAppSetting.showBottomRemarks.value!!
        fontSize = this@initAppSetting.fontSize.value!!
        enableMarkdown = this@initAppSetting.enableMarkdown.value!!
        lineHeight = this@initAppSetting.lineHeight.value!!
        align = this@initAppSetting.align.value!!
        codeAutoBreak = this@initAppSetting.codeAutoBreak.value!!
        codeDefaultStyle = this@initAppSetting.codeDefaultStyle.value!!
        codeDefaultType = this@initAppSetting.codeDefaultType.value!!
        // User info and font family become empty default messages and are not taken from the view
        // model.
        userInfo = UserInfo.newBuilder().build()
        addAllPurchase(emptyList())
        avatarUrl = this@initAppSetting.avatarUrl.value!!
        fontFamily = CustomFontFamily.newBuilder().build()
        lastFolderId = this@initAppSetting.lastFolderId.value!!
        appSettingInited = true
        openSync = this@initAppSetting.openSync.value!!
        versionStamp = this@initAppSetting.versionStamp
        deviceUUID = this@initAppSetting.deviceUUID
        // addAll appends, so ids already in setting stay and the view model's ids follow them.
        addAllUpdateId(this@initAppSetting.updateIds)
        addAllDeleted(this@initAppSetting.deletedList)
        usePasswordLock = this@initAppSetting.usePasswordLock.value!!
        passwordLockPassword = this@initAppSetting.passwordLockPassword.value!!
        // These are fixed: the result always counts as a first login with the welcome and private
        // pages unseen.
        welcomePageShown = false
        privateShown = false
        isFirstLogin = true
        officeToPdfTipsShown = this@initAppSetting.officeToPdfTipsShown
        addAllRecentIcon(this@initAppSetting.recentIconList.value)
        hideNotesIntroduction = this@initAppSetting.hideNotesIntroduction.value!!
        addAllRecentlyUsedPageId(this@initAppSetting.recentlyUsedPageIdList.value)
    }.build()
