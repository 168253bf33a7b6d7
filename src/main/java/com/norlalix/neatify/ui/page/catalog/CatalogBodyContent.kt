/*
 * Shows the catalog body: an info placeholder when the list of item ids is empty, otherwise a
 * LazyColumn whose items are built by CatalogListContent. The class keeps no state of its own.
 * Except for showPageType and modifier, every constructor argument is handed unchanged to
 * CatalogListContent. Because of that, list items read and write the caller's dialog, context-menu
 * and reorder state directly. invoke must run inside a composition.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState

/** 页面列表（或占位提示）。 */
internal class CatalogBodyContent(
    private val intList: MutableState<List<Int>>,
    private val showPageType: State<Int?>,
    private val modifier: Modifier,
    private val reorderState: ReorderableLazyListState,
    private val showReorderList: MutableState<Boolean>,
    private val folderPages: State<List<FolderPage>>,
    private val dpOffset: MutableState<DpOffset>,
    private val coroutineScope: CoroutineScope,
    private val canShowContextMenu: MutableState<Boolean>,
    private val bottomToolbarScrollState: ScrollState,
    private val pageViewModel: PageViewModel,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val offsetXState: MutableState<Float>,
    private val configuration: Configuration,
    private val showContextMenuIndex: MutableState<Int?>,
    private val editPage: MutableState<PageModel?>,
    private val expanded: MutableState<Boolean>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>,
    private val openSync: State<Boolean>,
    private val isPro: State<Boolean>
) {
    /**
     * Reads intList and showPageType during composition, so a change to either value recomposes
     * this and switches between the placeholder and the list.
     */
    @Composable
    operator fun invoke() {
        // Only emptiness decides the branch. Reorder or dialog flags that are still set have no
        // effect while the placeholder shows.
        if (intList.value.isEmpty()) {
            // The placeholder's text depends on showPageType. The list branch ignores
            // showPageType.
            CommonPlaceholder(
                icon = FaSolidIcon.circleInfo,
                desc =
                    stringResource(
                        when (showPageType.value) {
                            // Only the value 0 picks the select-page prompt. Every other value,
                            // null included, falls to the select-tag prompt.
                            0 -> R.string.please_select_page
                            else -> R.string.please_select_tag
                        }
                    ),
            )
        } else {
            // The list uses reorderState.listState, so scrolling and drag reordering share one
            // state object. CatalogListContent fills the LazyColumn content slot, so it has to
            // work as a lazy list builder. modifier applies only here, not to the placeholder.
            LazyColumn(
                modifier = modifier,
                state = reorderState.listState,
                content =
                    CatalogListContent(
                        intList,
                        showReorderList,
                        reorderState,
                        folderPages,
                        dpOffset,
                        coroutineScope,
                        canShowContextMenu,
                        bottomToolbarScrollState,
                        pageViewModel,
                        noteWebViewInterface,
                        offsetXState,
                        configuration,
                        showContextMenuIndex,
                        editPage,
                        expanded,
                        showEditPageDialog,
                        showEditTagDialog,
                        showCopyTitleDialog,
                        showMovePageDialog,
                        showShareDialog,
                        showLegend,
                        showLegendContentStr,
                        openSync,
                        isPro,
                    ),
            )
        }
    }
}
