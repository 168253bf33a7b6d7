/*
 * Shows the pages of the selected folder as a list that can be reordered by long-press drag,
 * inside a pull-to-refresh wrapper, with a "new page" button pinned near the bottom. The
 * composable invoke reads pages from the view model's folderPage LiveData and keeps a parallel
 * list of indices that serve as row keys. A finished drag passes the start and end positions to
 * sortPages on the supplied coroutine scope. Storage or media permissions are requested once on
 * first composition and again from the button when any are still missing.
 */
package com.norlalix.neatify.ui.page.catalog

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.NoteWebViewInterface
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Every remembered value lives inside invoke, so an instance carries only the references handed in
 * by its caller.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class CatalogMainContent(
    private val pageViewModel: PageViewModel,
    private val showPageType: State<Int?>,
    private val editPage: MutableState<PageModel?>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val selFolder: State<FolderModel>,
    private val openSync: State<Boolean>,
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
    private val isPro: State<Boolean>,
    ) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Box(
            Modifier
                .padding(it)
                .fillMaxSize(),
        ) {
            // Starts as an empty list, so no rows render until the LiveData emits.
            val pages = pageViewModel.folderPage.observeAsState(initial = listOf())
            // Holds positions into pages, not page objects, and these positions double as the
            // LazyColumn keys; three pages give [0, 1, 2].
            val items = remember { mutableStateOf(listOf<Int>()) }
            // Rebuilt on every composition from the current page count
            items.value = List(pages.value.size) { index -> index }
            val refreshing = remember { mutableStateOf(true) }
            val paddingFrom = remember { mutableStateOf(-1) }
            val originalIsDronActive = remember { mutableStateOf(false) }
            val originalOffset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
            val showFloatingTip = remember { mutableStateOf(true) }
            // onMove only reorders the visible index list; nothing is persisted until onDragEnd.
            val state = rememberReorderableLazyListState(
                onMove = { from, to ->
                    items.value = mutableListOf<Int>().apply {
                        addAll(items.value)
                        removeAt(from.index)
                        // Inside apply, items.value is still the old list because the assignment
                        // happens after apply returns, so from 0 to 2 on [0, 1, 2] removes to [1,
                        // 2] and inserts the old element 0 at 2, giving [1, 2, 0].
                        add(to.index, items.value[from.index])
                    }
                    refreshing.value = false
                },
                onDragEnd = { startIndex, endIndex ->
                    if (paddingFrom.value == -1) {
                        paddingFrom.value = startIndex
                    }

                    if (!originalIsDronActive.value && startIndex != endIndex) {
                        originalIsDronActive.value = true
                        showFloatingTip.value = false

                        coroutineScope.launch {
                            // Receives the page list as it was before the drag, together with the
                            // start and end positions, and the flags are restored after it
                            // returns.
                            pageViewModel.sortPages(selFolder.value, pages.value, startIndex, endIndex)
                            originalIsDronActive.value = false
                            showFloatingTip.value = true
                        }
                    }

                    refreshing.value = true
                },
            )
            
            // Below Android 13 (TIRAMISU) the legacy storage permissions are asked for; from 13
            // on, the separate audio, video and image read permissions are used instead.
            val storagePermissionsState = rememberMultiplePermissionsState(
                permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                } else {
                    listOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                },
            )

            // Keyed on Unit, so the request runs once when this content enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                storagePermissionsState.launchMultiplePermissionRequest()
            }

            val listModifier = Modifier
                .run {
                    // Drag-to-reorder is attached only when showPageType is 0; any other value,
                    // including null, leaves the list static.
                    if (showPageType.value == 0) {
                        reorderable(state)
                            .detectReorderAfterLongPress(state)
                    } else {
                        this
                    }
                }
                .fillMaxSize()
            
            val refreshState = remember { mutableStateOf(false) }

            // Pulling is allowed only while openSync is true.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = refreshState.value),
                onRefresh = { refreshState.value = false },
                swipeEnabled = openSync.value,
                indicator = { state, trigger ->
                    defaultAnchorIndicator(
                        state = state,
                        refreshTriggerDistance = trigger,
                        showRefreshText = true,
                    )
                },
            ) {
                LazyColumn(
                    modifier = listModifier,
                    state = state.listState,
                ) {
                    items(items.value, key = { it }) {
                        // The key is an index, so pages.value[it] picks the page shown in this
                        // row.
                        ReorderableItem(state, key = it) { _ ->
                            CatalogRow(
                                model = pages.value[it],
                                noteIdx = it,
                                modifier = Modifier,
                            )
                        }
                    }
                    // A trailing item with a fixed key leaves 100dp of scroll space below the last
                    // row, where the bottom button sits.
                    item("no-more-tag-5") {
                        Spacer(modifier = Modifier.height(100.dp))
                    }
                }
            }
            BottomButton(
                text = stringResource(R.string.new_page),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = (-40).dp),
            ) {
                // Re-asks only when some permission is missing, but the dialog below opens whether
                // or not the user grants it.
                if (!storagePermissionsState.allPermissionsGranted) {
                    storagePermissionsState.launchMultiplePermissionRequest()
                }
                // Resets the drag-start marker so the next drag records a fresh start position.
                paddingFrom.value = -1
                // The page being edited is cleared before the dialog flag is raised.
                editPage.value = null

                showEditPageDialog.value = true
            }
        }
    }
}
