/*
 * Draws the main catalog area from the scaffold padding. It shows either a reorderable lazy list
 * of folder pages or a placeholder, with pull-to-refresh around both. The view model's folder page
 * list is observed, and a local copy, oldFolderPages, decides what is drawn. That copy is handed
 * to the drag handlers, ReorderFolderPagesAction for moves and ReorderStateLambda for drag end,
 * and to CatalogFolderItems, which builds the rows. Most constructor state comes from the parent
 * screen and is passed straight through to CatalogFolderItems.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/**
 * Implementing the composable function type lets an instance be passed directly wherever a content
 * lambda taking PaddingValues is expected.
 */
internal class CatalogMainContent(
    private val pageViewModel: PageViewModel,
    private val coroutineScope: CoroutineScope,
    private val selFolder: State<FolderModel?>,
    private val isSelectMode: MutableState<Boolean>,
    private val showPageType: State<Int?>,
    private val selRecentlyUsed: State<Boolean>,
    private val openSync: State<Boolean>,
    private val selPageIdList: SnapshotStateList<String>,
    private val showReorderList: MutableState<Boolean>,
    private val appWidth: Int,
    private val rightDrawerState: DrawerState,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val showUnknownTypeDialog: MutableState<Boolean>,
    private val offsetXState: MutableState<Float>,
    private val appWidthDp: Float,
    private val folderPages: State<List<FolderPage>>,
    private val isSelectAll: MutableState<Boolean>,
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
    private val showLegendContentStr: MutableState<String>,
) : @Composable (PaddingValues) -> Unit {
    // Builds the outer box, the local list state, the reorder and refresh states, and then either
    // the list or the placeholder. The experimental opt-in covers the pull-refresh API.
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(it: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            val folderPages = pageViewModel.folderPage.observeAsState(arrayListOf())
            // The LiveData must already hold a value on first composition, because the non-null
            // assertion throws otherwise. Since the copy is remembered, it is taken once and later
            // changes only through code that writes to it, such as the collector and the reorder
            // handlers.
            val oldFolderPages = remember { mutableStateOf(pageViewModel.folderPage.value!!) }
            // The key is the LiveData object itself, which normally stays the same across
            // recompositions. So the collector starts when this box enters composition and
            // restarts only if a different LiveData instance is returned.
            LaunchedEffect(key1 = pageViewModel.folderPage, block = FolderPagesCollector(folderPages, oldFolderPages))

            val firstLoad = remember { mutableStateOf(true) }
            // Starts at -1, outside any valid list index, before a drag has set it.
            val dragIndex = remember { mutableIntStateOf(-1) }
            val isDragging = remember { mutableStateOf(false) }
            val offset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

            // The reorder state owns the LazyColumn's listState, so drag gestures and scrolling
            // work on the same list position.
            val state = rememberReorderableLazyListState(
                onMove = ReorderFolderPagesAction(firstLoad, oldFolderPages),
                onDragEnd = ReorderStateLambda(
                    coroutineScope, firstLoad, isDragging, pageViewModel, dragIndex, oldFolderPages, selFolder, isSelectMode
                ),
            )

            // Read once per composition and used both for choosing the drag modifier and for the
            // placeholder text.
            val pageType = showPageType.value
            // Drag-to-reorder is only enabled for the page list of a folder, not for recently used pages
            val modifier =
                if (pageType != null && pageType == 0 && !selRecentlyUsed.value) {
                    Modifier.reorderable(state)
                } else {
                    Modifier
                }.fillMaxSize()

            // The spinner stays until the sync fetch started about one second after the pull returns.
            val refreshing = remember { mutableStateOf(false) }
            // Because refreshing.value is read here, a change to it recomposes and updates the
            // indicator state.
            val pullRefreshState =
                rememberPullRefreshState(
                    refreshing = refreshing.value,
                    onRefresh = PullRefreshAction(refreshing),
                )
            // When openSync is false, pull gestures are not handled, so the content does not
            // refresh by pulling.
            Box(
                modifier =
                    Modifier.pullRefresh(
                        state = pullRefreshState,
                        enabled = openSync.value,
                    ),
            ) {
                // The choice uses the local copy, not the observed list, so rows appear only once
                // data has been copied into oldFolderPages.
                if (oldFolderPages.value.isNotEmpty()) {
                    LazyColumn(
                        modifier = modifier,
                        state = state.listState,
                        content =
                            CatalogFolderItems(
                                oldFolderPages,
                                state,
                                selPageIdList,
                                showReorderList,
                                appWidth,
                                offset,
                                firstLoad,
                                coroutineScope,
                                rightDrawerState,
                                isDragging,
                                pageViewModel,
                                bottomToolbarScrollState,
                                noteWebViewInterface,
                                showUnknownTypeDialog,
                                offsetXState,
                                appWidthDp,
                                isSelectMode,
                                this@CatalogMainContent.folderPages,
                                isSelectAll,
                                context,
                                editPage,
                                showEditPageDialog,
                                showEditTagDialog,
                                showCopyTitleDialog,
                                showMovePageDialog,
                                showShareDialog,
                                hideNotesIntroduction,
                                dragIndex,
                                selFolder,
                                selRecentlyUsed,
                                openSync,
                                isPro,
                                showLegend,
                                showLegendContentStr,
                            ),
                    )
                } else {
                    // Page type 0 asks the user to select a page. Any other value, including null,
                    // asks for a tag.
                    val noContentPlaceholderText =
                        stringResource(
                            if (pageType != null && pageType == 0) {
                                R.string.please_select_page
                            } else {
                                R.string.please_select_tag
                            },
                        )

                    CommonPlaceholder(
                        faIcon = FaSolidIcon.circleInfo,
                        text = noContentPlaceholderText,
                    )
                }
                // Placed after the content in the same box, so it draws on top, centred at the top
                // edge. With scale set, it grows in size as it is pulled into view.
                PullRefreshIndicator(
                    refreshing = refreshing.value,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = CustomTheme.colors.background,
                    contentColor = CustomTheme.colors.cursor,
                    scale = true,
                )
            }
        }
    }
}
