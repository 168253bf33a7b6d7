/*
 * Holds the settings sheet layout and the close icon that the setting sheets put in their top
 * bars. SettingContent receives the option groups already built as SettingOptionsData and decides
 * only their order. It passes the two account flags straight through to AccountOptions.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The settings sheet: title bar with a close icon, then the account card and the option groups.
 */
@Composable
fun SettingContent(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    showUnLogin: MutableState<Boolean>,
    showUserInfoManager: MutableState<Boolean>,
    noteOptions: SettingOptionsData,
    passwordOptions: SettingOptionsData,
    helpOptions: SettingOptionsData,
    moreOptions: SettingOptionsData,
    dataOptions: SettingOptionsData,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(title = settingLambda1) {
            SheetCloseIcon(coroutineScope, bottomSheetState)
        }
        // Only the body below the top bar scrolls; the bar stays fixed.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
        ) {
            AccountOptions(showUnLogin, showUserInfoManager)
            // The on-screen order is fixed here as note, password, data, help, more, which differs
            // from the parameter order.
            listOf(noteOptions, passwordOptions, dataOptions, helpOptions, moreOptions).forEach {
                SettingOptions(it)
            }
        }
    }
}

/**
 * The close icon of the setting sheets' top bars; hides the given sheet.
 */
@Composable
fun SheetCloseIcon(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState) {
    // HideBottomSheetAction receives the caller's scope together with the sheet state, so the hide
    // runs in that scope. The icon has no press ripple.
    FaIcon(
        FaRegularIcon.xmark,
        modifier = Modifier.noRippleClickable(HideBottomSheetAction(coroutineScope, bottomSheetState)),
        size = 16.sp,
        tint = CustomTheme.colors.cursor
    )
}
