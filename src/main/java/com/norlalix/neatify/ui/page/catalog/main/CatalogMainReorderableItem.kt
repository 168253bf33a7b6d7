/*
 * Renders one page row of the reorderable catalog list as a composable function object that takes
 * a BoxScope and a selected flag. The constructor holds the shared UI state holders, and invoke
 * builds a modifier chain from press indication, a tap gesture handler that gets those holders,
 * and long-press reordering driven by the reorderable list state. The row draws PageWidget with an
 * elevation that animates between 0 and 16 dp. It composes PageContextMenu only for the item whose
 * list index equals showContextMenuIndex, wiring the menu's callbacks to action objects for
 * select-all, starring, trashing and hiding.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * Most parameters are state holders rather than plain values, so code given them reads and writes
 * the current shared state instead of a snapshot taken at construction.
 */
class CatalogMainReorderableItem(
    private val interactionSource: MutableState<MutableInteractionSource>,
    private val appWidth: Int,
    private val reorderState: ReorderableLazyListState,
    private val dpOffset: MutableState<DpOffset>,
    private val canShowContextMenu: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val rightDrawerState: DrawerState,
    private val expanded: MutableState<Boolean>,
    private val selPageIdList: SnapshotStateList<String>,
    private val page: PageModel,
    private val pageViewModel: PageViewModel,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val showUnknownTypeDialog: MutableState<Boolean>,
    private val offsetXState: MutableState<Float>,
    private val appWidthDp: Float,
    private val isSelectMode: MutableState<Boolean>,
    private val folderPage: State<List<FolderPage>>,
    private val isSelectAll: MutableState<Boolean>,
    private val context: Context,
    private val editPage: MutableState<PageModel>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val hideNotesIntroduction: State<Boolean>,
    private val showContextMenuIndex: MutableIntState,
    private val folderPages: MutableState<List<FolderPage>>,
    private val item: FolderPage,
    private val selFolder: State<FolderModel?>,
    private val selRecentlyUsed: State<Boolean>,
    private val openSync: State<Boolean>,
    private val isPro: State<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>
) : @Composable (BoxScope, Boolean) -> Unit {

    @Composable
    override fun invoke(reorderableItemScope: BoxScope, selected: Boolean) {
        // The remembered holder keeps the same identity across recompositions, so the gesture
        // block captured once by pointerInput still reads the latest value.
        val highlighted = remember { mutableStateOf(false) }
        // This is reassigned on every recomposition, so the gesture handler sees the current
        // selected flag even though its block is not restarted.
        highlighted.value = selected


        // For example, when selected turns true the elevation animates from 0 dp to 16 dp, and
        // back to 0 dp when it turns false.
        val animatedDp = animateDpAsState(
            targetValue = if (selected) 16.dp else 0.dp
        )
        // The pointerInput block restarts only when appWidth changes; for any other change the
        // handler depends on the state holders it was given to see new values.
        val modifier = Modifier
            .indication(interactionSource.value, LocalIndication.current)
            .pointerInput(
                key1 = appWidth,
                block = { tapGestureHandler(
                    dpOffset,
                    canShowContextMenu,
                    interactionSource,
                    coroutineScope,
                    rightDrawerState,
                    highlighted,
                    expanded,
                    selPageIdList,
                    page,
                    pageViewModel,
                    bottomToolbarScrollState,
                    noteWebViewInterface,
                    showUnknownTypeDialog,
                    offsetXState,
                    appWidthDp,
                    isSelectMode,
                    folderPage,
                    isSelectAll,
                    context
                ) }
            )
            .detectReorderAfterLongPress(reorderState)

        // The list and page are passed to PageWidget through these local names; they point to the
        // same objects as the fields.
        val selPageIdListCheck = selPageIdList
        val pageCheck = page

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            PageWidget(
                isSelectMode = isSelectMode.value,
                selPageIdList = selPageIdListCheck,
                pageModel = pageCheck,
                hideNotesIntroduction = hideNotesIntroduction.value,
                elevation = animatedDp
            )
            // The context menu belongs only to the item whose index was recorded on press
            if (showContextMenuIndex.intValue == folderPages.value.indexOf(item)) {
                // Written during composition whenever this row owns the menu, so the edit dialogs
                // that read editPage act on this row's page.
                editPage.value = page
                // This call is composed only while the index check holds, so the remember calls
                // inside its arguments keep their values only for as long as this row shows the
                // menu.
                PageContextMenu(
                    expanded = expanded,
                    showEditPageDialog = showEditPageDialog,
                    showEditTagDialog = showEditTagDialog,
                    showCopyTitleDialog = showCopyTitleDialog,
                    showMovePageDialog = showMovePageDialog,
                    showShareDialog = showShareDialog,
                    offset = dpOffset.value,
                    page = page,
                    selFolder = selFolder.value,
                    openSync = openSync.value,
                    selRecentlyUsed = selRecentlyUsed.value,
                    isPro = isPro.value,
                    showLegend = showLegend,
                    showLegendContentStr = showLegendContentStr,
                    onIsSelectMode = remember(folderPage) {
                        // Keyed on the folderPage holder, so the select-all action is rebuilt only
                        // when a different State object is passed in. The star and trash actions
                        // below are not remembered and are created anew on each recomposition.
                        SelectAllAction(
                            selPageIdList,
                            isSelectMode,
                            folderPage,
                            isSelectAll
                        )
                    }, onToggleStar = LaunchMarkAction(
                        coroutineScope,
                        page,
                        pageViewModel
                    ),
                    onRemove = RemoveToTrashAction(
                        coroutineScope,
                        pageViewModel,
                        page
                    ),
                    onHide = remember {
                        // Remembered without keys, so the hide action is created once while the
                        // menu stays composed and resets the shared showContextMenuIndex holder.
                        ResetContextMenuIndex(showContextMenuIndex)
                    }
                )
            }
        }
    }
}
