/*
 * Draws the main catalog page's top app bar, with one layout for selection mode and another for
 * normal browsing. In selection mode the left and right slots are text buttons that call back to
 * the caller to toggle select-all or leave selection mode. Otherwise the left icon opens the
 * scaffold drawer, the center shows the title, and the right holds an optional sync button, search
 * and a "more" dropdown. On page type 0, when recently-used is not selected, the title becomes a
 * button that opens a sort menu. Sort work runs on the IO dispatcher against the page view model's
 * folder page.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.CommonButton
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.page.catalog.SyncBtn
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun MainTopBar(
    scaffoldState: ScaffoldState,
    isSelectMode: Boolean,
    isSelectAll: Boolean,
    title: String,
    selFolder: FolderModel?,
    showPageType: Int,
    openSync: Boolean,
    selRecentlyUsed: Boolean,
    userInfo: UserInfo,
    onShowInbox: () -> Unit,
    onShowSearch: () -> Unit,
    onShowSetting: () -> Unit,
    onShowWastepaperBasket: () -> Unit,
    onShowFeedbackSelectDialog: () -> Unit,
    onIsSelectMode: () -> Unit,
    onToggleSelectAll: () -> Unit
) {
    // The folder page value is force-unwrapped in the sort handler, so it must be non-null by the
    // time a sort item is clicked, or that click throws.
    val pageVm = PageViewModel.getInstance()

    // This scope is tied to the composition, so the drawer and sort coroutines launched from it
    // are cancelled when the bar leaves the screen.
    val scope = rememberCoroutineScope()
    // Read from the current configuration, so the title width cap below is recomputed when the
    // screen width changes, for example on rotation.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Remembered separately so the sort menu and the more menu open and close independently and
    // keep their state across recompositions.
    val sortExpanded = remember { mutableStateOf(false) }
    val moreExpanded = remember { mutableStateOf(false) }

    CommonTopAppBar(
        leftContent = {
            if (isSelectMode) {
                // The label reflects the current isSelectAll flag: it offers "none" when
                // everything is already selected and "select all" otherwise.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .padding(horizontal = 20.dp)
                        .noRippleClickable(onToggleSelectAll),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = stringResource(if (isSelectAll) R.string.none else R.string.select_all)
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .size(40.dp, 40.dp)
                        .clickable {
                            // drawerState.open() is a suspend function, so it has to run inside a
                            // coroutine rather than directly in the click handler.
                            scope.launch { scaffoldState.drawerState.open() }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    FaIcon(
                        FaRegularIcon.barsSort,
                        size = 14.sp,
                        color = CustomTheme.colors.cursor
                    )
                }
            }
        },
        centerContent = {
            if (!isSelectMode) {
                // Sorting is offered only on page type 0 when recently-used is not selected; every
                // other case falls through to the plain title below.
                if (showPageType == 0 && !selRecentlyUsed) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .widthIn(
                                max = (screenWidthDp - (if (openSync) 190 else 140)).dp
                                        - CustomTheme.appBarHorizontalPadding * 2
                            )
                            .offset(x = 40.dp)
                    ) {
                        CommonButton(
                            onClick = {
                                sortExpanded.value = true
                            },
                        ) {
                            CommonText(title)
                        }
                        DropdownMenu(
                            expanded = sortExpanded.value,
                            onDismissRequest = {
                                sortExpanded.value = false
                            }
                        ) {
                            // One item per sort type of FolderViewModel.sortFolder (1 to 4), in that order.
                            DropdownMenuItem(onClick = {
                                scope.launch {
                                    // The sort is moved off the main thread. The menu is closed
                                    // right after launching, without waiting for the sort to
                                    // finish.
                                    withContext(Dispatchers.IO) { folderPageSort(selFolder, pageVm.folderPage.value!!, 1) }
                                }
                                sortExpanded.value = false
                            }, content = ListSortType_NAME_ASC)
                            // These items are built by helper functions from the same scope,
                            // folder, view model and expanded flag as the first item, so each can
                            // reach the same state.
                            DropdownMenuItem(SortFolderClick2(scope, selFolder, pageVm, sortExpanded), content = ListSortType_NAME_DESC)
                            DropdownMenuItem(SortFolderClick3(scope, selFolder, pageVm, sortExpanded), content = ListSortType_CREATE_TIME_ASC)
                            DropdownMenuItem(SortFolderClick4(scope, selFolder, pageVm, sortExpanded), content = ListSortType_CREATE_TIME_DESC)
                        }
                    }
                } else {
                    // Non-sortable pages show the title as plain text with the same width cap and
                    // offset, so it sits in the same place as the sort button.
                    CommonText(
                        text = title,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .widthIn(
                                max = (screenWidthDp - (if (openSync) 190 else 140)).dp
                                        - CustomTheme.appBarHorizontalPadding * 2
                            )
                            .offset(x = 40.dp)
                    )
                }
            }
        },
        rightContent = {
            if (isSelectMode) {
                // Cancel only calls onIsSelectMode; leaving selection mode is up to the caller.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .padding(horizontal = 20.dp)
                        .noRippleClickable(onIsSelectMode),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = stringResource(R.string.cancel)
                    )
                }
            } else {
                // The sync button appears only when openSync is true, which is the case that
                // reserves the extra 50dp in the title width.
                if (openSync) {
                    SyncBtn()
                }
                Box(
                    modifier = Modifier
                        .size(50.dp, 40.dp)
                        .clickable {
                            onShowSearch()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    FaIcon(
                        FaRegularIcon.magnifyingGlass,
                        size = 14.sp,
                        color = CustomTheme.colors.cursor
                    )
                }

                // The more menu is declared inside this box so that the dropdown is anchored to
                // the ellipsis icon.
                Box(
                    modifier = Modifier
                        .size(50.dp, 40.dp)
                        .clickable {
                            moreExpanded.value = true
                        },
                    contentAlignment = Alignment.Center
                ) {
                    FaIcon(FaRegularIcon.ellipsis, size = 14.sp, color = CustomTheme.colors.cursor)

                    DropdownMenu(
                        expanded = moreExpanded.value,
                        onDismissRequest = {
                            moreExpanded.value = false
                        },
                        content = { MainTopBarMoreMenu(
                            openSync, userInfo, onShowInbox, onShowWastepaperBasket, onShowFeedbackSelectDialog, onShowSetting,
                            moreExpanded
                        )(this) }
                    )
                }
            }
        }
    )
}
