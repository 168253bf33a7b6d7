/*
 * Gathers every piece of state the catalog screen needs and splits it between a top-bar object and
 * a body object, which a material Scaffold then lays out. The constructor only stores references,
 * and nothing is read until invoke runs during composition. The State and MutableState holders are
 * passed on by reference, so a flag that one child sets is seen by the other child and by the
 * caller. title, screenWidthDp and dirty are plain values captured at construction, so a change to
 * them needs a new instance.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.NoteWebViewInterface
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * CommonPagePadding 的内容：带顶部栏和正文的 Scaffold。
 */
class CatalogScaffoldLambda(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val screenWidthDp: Int,
    private val title: String,
    private val openSync: State<Boolean>,
    private val showSearch: MutableState<Boolean>,
    private val moreExpanded: MutableState<Boolean>,
    private val showInbox: MutableState<Boolean>,
    private val showWastepaperBasket: MutableState<Boolean>,
    private val showSetting: MutableState<Boolean>,
    private val dirty: Int,
    private val userInfo: State<UserInfo>,
    private val pageViewModel: PageViewModel,
    private val showPageType: State<Int>,
    private val editPage: MutableState<PageModel?>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val selFolder: State<FolderModel>,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val offsetXState: MutableState<Float>,
    private val configuration: Configuration,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>,
    private val isPro: State<Boolean>
) {
    /**
     * As an operator invoke, an instance is called like a composable function with a BoxScope, and
     * each call rebuilds both child objects from the stored fields.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The top bar gets the search, more, inbox, wastepaper basket and setting toggles, the
        // dirty count and the user info. The body gets the page, folder, dialog, legend and Pro
        // state. coroutineScope and openSync go to both, so the two halves launch work on one
        // scope and read the same sync flag.
        Scaffold(
            topBar = CatalogTopBarContent(
                coroutineScope = coroutineScope,
                scaffoldState = scaffoldState,
                screenWidthDp = screenWidthDp,
                title = title,
                openSync = openSync,
                showSearch = showSearch,
                moreExpanded = moreExpanded,
                showInbox = showInbox,
                showWastepaperBasket = showWastepaperBasket,
                showSetting = showSetting,
                dirty = dirty,
                userInfo = userInfo
            ),
            bodyContent = CatalogBodyContent(
                pageViewModel = pageViewModel,
                showPageType = showPageType,
                editPage = editPage,
                showEditPageDialog = showEditPageDialog,
                coroutineScope = coroutineScope,
                selFolder = selFolder,
                openSync = openSync,
                bottomToolbarScrollState = bottomToolbarScrollState,
                noteWebViewInterface = noteWebViewInterface,
                offsetXState = offsetXState,
                configuration = configuration,
                showEditTagDialog = showEditTagDialog,
                showCopyTitleDialog = showCopyTitleDialog,
                showMovePageDialog = showMovePageDialog,
                showShareDialog = showShareDialog,
                showLegend = showLegend,
                showLegendContentStr = showLegendContentStr,
                isPro = isPro
            )
        )
    }
}
