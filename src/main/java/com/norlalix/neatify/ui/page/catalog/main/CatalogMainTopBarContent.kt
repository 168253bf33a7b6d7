/*
 * Builds the catalog's main top bar by reading each state holder's current value and passing it,
 * with callbacks, to MainTopBar. Five callbacks only set a visibility flag to true. The last two
 * edit the shared selPageIdList and then pass it, folderPage and isSelectAll to
 * computedIsSelectAll. Four nullable values are forced non-null, so callers must have filled them
 * in first.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderPage

@Composable
internal fun CatalogMainTopBarContent(
    scaffoldState: ScaffoldState,
    title: String,
    showSetting: MutableState<Boolean>,
    showFeedbackSelectDialog: MutableState<Boolean>,
    folderPage: State<List<FolderPage>>,
    isSelectMode: MutableState<Boolean>,
    isSelectAll: MutableState<Boolean>,
    selFolder: State<FolderModel?>,
    showPageType: State<Int?>,
    selRecentlyUsed: State<Boolean?>,
    openSync: State<Boolean?>,
    userInfo: State<UserInfo?>,
    showInbox: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    showWastepaperBasket: MutableState<Boolean>,
    selPageIdList: SnapshotStateList<String>,
) {
    // Reading the values here, in the composable body, makes this composable recompose when any of
    // these states changes.
    val isSelectModeValue = isSelectMode.value
    val isSelectAllValue = isSelectAll.value
    val selFolderValue = selFolder.value
    val showPageTypeValue = showPageType.value
    val openSyncValue = openSync.value
    val selRecentlyUsedValue = selRecentlyUsed.value
    val userInfoValue = userInfo.value

    MainTopBar(
        scaffoldState,
        isSelectModeValue,
        isSelectAllValue,
        title,
        selFolderValue,
        showPageTypeValue!!,
        openSyncValue!!,
        selRecentlyUsedValue!!,
        userInfoValue!!,
        { showInbox.value = true },
        { showSearch.value = true },
        { showSetting.value = true },
        { showWastepaperBasket.value = true },
        { showFeedbackSelectDialog.value = true },
        {
            // The ids are cleared before select mode is turned off, so no stale selection survives
            // into the next select session.
            selPageIdList.clear()
            isSelectMode.value = false
            computedIsSelectAll(selPageIdList, folderPage, isSelectAll)
        },
        {
            // Toggles selection: selects every page unless all were already selected
            selPageIdList.clear()
            // This reads isSelectAll at click time, not the captured isSelectAllValue. For
            // example, with 3 of 3 pages selected it is true and the list stays empty; with 1 of 3
            // it is false and all 3 ids are added.
            if (!isSelectAll.value) {
                val newList = folderPage.value
                    .filter { it.page != null }
                    .map {
                        // The filter above keeps only entries whose page is non-null, so this
                        // cannot throw.
                        it.page!!.id
                    }
                selPageIdList.addAll(newList)
            }
            computedIsSelectAll(selPageIdList, folderPage, isSelectAll)
        }
    )
}
