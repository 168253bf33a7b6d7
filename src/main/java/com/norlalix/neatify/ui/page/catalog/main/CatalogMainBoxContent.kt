/*
 * Lays out the main catalog screen as a Material Scaffold whose top bar, bottom bar and body are
 * each filled by a separate catalog component. The class is itself a composable function object: a
 * caller builds it with all the shared state holders and then invokes it to render. Several
 * holders, such as isSelectMode, selPageIdList, folderPage and selRecentlyUsed, go to more than
 * one region, so a change made from one region is seen by the others when they next recompose. The
 * dialog flags and the page being edited go only to the body.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * The class keeps State and MutableState holders rather than their current values. Each .value is
 * therefore read inside the child composables, where Compose tracks the read. Passing plain values
 * instead would freeze them at the moment the object is built.
 */
@ExperimentalFoundationApi
@ExperimentalPagerApi
@OptIn(ExperimentalPermissionsApi::class)
internal class CatalogMainBoxContent(
    private val scaffoldState: ScaffoldState,
    private val title: String,
    private val showSetting: MutableState<Boolean>,
    private val showFeedbackSelectDialog: MutableState<Boolean>,
    private val folderPage: State<List<FolderPage>>,
    private val isSelectMode: MutableState<Boolean>,
    private val isSelectAll: MutableState<Boolean>,
    private val selFolder: State<FolderModel?>,
    private val showPageType: State<Int>,
    private val selRecentlyUsed: State<Boolean>,
    private val openSync: State<Boolean>,
    private val userInfo: State<UserInfo>,
    private val showInbox: MutableState<Boolean>,
    private val showSearch: MutableState<Boolean>,
    private val showWastepaperBasket: MutableState<Boolean>,
    private val selPageIdList: SnapshotStateList<String>,
    private val storePermissionsState: MultiplePermissionsState,
    private val showMoveToFolderByPageIdList: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pageViewModel: PageViewModel,
    private val showReorderList: MutableState<Boolean>,
    private val appWidth: Int,
    private val rightDrawerState: DrawerState,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val showUnknownTypeDialog: MutableState<Boolean>,
    private val offsetXState: MutableState<Float>,
    private val appWidthDp: Float,
    private val context: Context,
    private val editPage: MutableState<PageModel>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val hideNotesIntroduction: State<Boolean>,
    private val isPro: State<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>
) :
    @Composable () -> Unit {
    // The RequiresApi mark means lint expects every caller of invoke to run on API level 24
    // (Android N) or newer.
    @DelicateCoroutinesApi
    @ExperimentalMaterialApi
    @RequiresApi(Build.VERSION_CODES.N)
    @OptIn(
        ExperimentalComposeUiApi::class, ExperimentalPermissionsApi::class,
        ExperimentalAnimationApi::class
    )
    // The function keeps no remembered state of its own. Anything that must survive recomposition
    // has to live in the holders given to the constructor.
    @Composable
    override fun invoke() {
        // The top bar is called directly with its arguments, while the bottom bar and the body are
        // first constructed and then invoked. The body also receives the Scaffold's inner padding
        // as it, so its content can stay clear of both bars. storePermissionsState reaches only
        // the bottom bar, and scaffoldState reaches only the top bar.
        Scaffold(
            topBar = { CatalogMainTopBarContent(
                scaffoldState,
                title,
                showSetting,
                showFeedbackSelectDialog,
                folderPage,
                isSelectMode,
                isSelectAll,
                selFolder,
                showPageType,
                selRecentlyUsed,
                openSync,
                userInfo,
                showInbox,
                showSearch,
                showWastepaperBasket,
                selPageIdList
            ) },
            bottomBar = { CatalogBottomBarContent(
                storePermissionsState,
                selRecentlyUsed,
                isSelectMode,
                selPageIdList,
                showMoveToFolderByPageIdList,
                coroutineScope,
                folderPage,
                pageViewModel
            )() },
            content = { CatalogMainContent(
                pageViewModel,
                coroutineScope,
                selFolder,
                isSelectMode,
                showPageType,
                selRecentlyUsed,
                openSync,
                selPageIdList,
                showReorderList,
                appWidth,
                rightDrawerState,
                bottomToolbarScrollState,
                noteWebViewInterface,
                showUnknownTypeDialog,
                offsetXState,
                appWidthDp,
                folderPage,
                isSelectAll,
                context,
                editPage,
                showEditPageDialog,
                showEditTagDialog,
                showCopyTitleDialog,
                showMovePageDialog,
                showShareDialog,
                hideNotesIntroduction,
                isPro,
                showLegend,
                showLegendContentStr
            )(it) }
        )
    }
}
