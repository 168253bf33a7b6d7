/*
 * Lays out the catalog top bar's action buttons inside the caller's Row: an optional sync button,
 * a search button and an ellipsis button that anchors a dropdown menu. Visibility and navigation
 * flags come in as Compose state objects owned by the caller, and each click reaches them through
 * handler objects built from those states. The sync flag and the user's account id decide which
 * menu entries appear.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Suppress("FunctionName")
@Composable
internal fun RowScope.CatalogTopBarActions(
    showSearch: MutableState<Boolean>,
    moreExpanded: MutableState<Boolean>,
    openSyncDelegate: State<Boolean>,
    showInbox: MutableState<Boolean>,
    showWastepaperBasket: MutableState<Boolean>,
    showSetting: MutableState<Boolean>,
    userInfoDelegate: State<UserInfo>,
) {
    // The same flag also gates the sync entry in the dropdown, so the button and the menu item
    // appear or disappear together.
    if (openSyncDelegate.value) {
        SyncBtn()
    }
    // The remember key is the showSearch object itself, so one handler is kept across
    // recompositions and rebuilt only when the caller passes a different state object.
    Box(
        Modifier.size(50.dp, 40.dp)
            .clickable(onClick = remember(showSearch) { CatalogSearchClick(showSearch) }),
        Alignment.Center
    ) {
        FaIcon(
            FaRegularIcon.magnifyingGlass,
            size = 14.sp,
            tint = CustomTheme.colors.cursor
        )
    }
    Box(
        Modifier.size(50.dp, 40.dp)
            .clickable(onClick = remember(moreExpanded) { CatalogMoreToggle(moreExpanded) }),
        Alignment.Center
    ) {

        FaIcon(
            FaRegularIcon.ellipsis,
            size = 14.sp,
            tint = CustomTheme.colors.cursor
        )

        // Visibility is read from moreExpanded.value, so whatever writes that state opens or
        // closes the menu; the dismiss handler and every item handler receive moreExpanded.
        DropdownMenu(
            expanded = moreExpanded.value,
            onDismissRequest = remember(moreExpanded) { CatalogMoreDismiss(moreExpanded) },
        ) {
            if (openSyncDelegate.value) {
                DropdownMenuItem(
                    onClick = remember(moreExpanded) { CatalogSyncMenuClick(moreExpanded) },
                    content = syncMenuContent
                )
                Divider()
            }

            // An accountId of 0 hides the inbox entry and its divider, while any nonzero id shows
            // both.
            if (userInfoDelegate.value.accountId != 0) {
                DropdownMenuItem(
                    onClick = remember(showInbox, moreExpanded) { CatalogInboxClick(showInbox, moreExpanded) },
                    content = inboxMenuContent
                )
                Divider()
            }

            // The wastepaper and settings entries have no condition, and a divider follows every
            // entry except the final settings one.
            DropdownMenuItem(
                onClick = remember(showWastepaperBasket, moreExpanded) {
                    CatalogWastepaperClick(showWastepaperBasket, moreExpanded)
                },
                content = wastepaperMenuContent
            )
            Divider()

            DropdownMenuItem(
                onClick = remember(showSetting, moreExpanded) { CatalogSettingClick(showSetting, moreExpanded) },
                content = settingMenuContent
            )
        }
    }
}
