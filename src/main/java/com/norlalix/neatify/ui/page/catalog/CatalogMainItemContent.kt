/*
 * Renders one catalog page entry and handles its press, tap and context menu. The class holds
 * states supplied by the caller and is invoked as a BoxScope composable with a dragging flag,
 * which sets the card elevation and blocks taps. A press drives the shared interaction source for
 * visual feedback and stores the touch point in dp, which later places the context menu. A tap
 * hides the menu, resets the bottom toolbar scroll, marks the page as current in the web view
 * interface, starts the page open playback, and then launches the delayed open at the page's
 * current index.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every state comes from the caller, so the item does not own its press offset, menu index or
 * dialog flags; item is used both as an index into folderPagesState and as the value compared with
 * showContextMenuIndex.
 */
internal class CatalogMainItemContent(
    val interactionSource: MutableState<MutableInteractionSource>,
    val dpOffset: MutableState<DpOffset>,
    val coroutineScope: CoroutineScope,
    val canShowContextMenu: MutableState<Boolean>,
    val bottomToolbarScrollState: ScrollState,
    val pageViewModel: PageViewModel,
    val item: Int,
    val noteWebViewInterface: NoteWebViewInterface,
    val offsetXState: MutableState<Float>,
    val configuration: Configuration,
    val folderPagesState: State<List<FolderPage>>,
    val page: PageModel,
    val showContextMenuIndex: MutableState<Int>,
    val editPage: MutableState<PageModel?>,
    val expanded: MutableState<Boolean>,
    val showEditPageDialog: MutableState<Boolean>,
    val showEditTagDialog: MutableState<Boolean>,
    val showCopyTitleDialog: MutableState<Boolean>,
    val showMovePageDialog: MutableState<Boolean>,
    val showShareDialog: MutableState<Boolean>,
    val showLegend: MutableState<Boolean>,
    val showLegendContentStr: MutableState<String?>,
    val openSyncState: State<Boolean>,
    val isProState: State<Boolean>,
) : @Composable BoxScope.(Boolean) -> Unit {
    /**
     * Because the class implements an extension function type, the BoxScope receiver arrives as
     * the first parameter; it is not used here.
     */
    @Composable
    override operator fun invoke(
        boxScope: BoxScope,
        isDragging: Boolean,
    ) {
        // The pointer input block is keyed on the item index and survives other recompositions,
        // so it reads the drag flag through this remembered state.
        val isDraggingState = remember { mutableStateOf(false) }
        isDraggingState.value = isDragging
        // Animates to 16 dp while the item is dragged and back to 0 dp afterwards; the result goes
        // to PageWidget.
        val elevation =
            animateDpAsState(targetValue = if (isDragging) 16.dp else 0.dp)
        Box(
            modifier =
                Modifier.indication(
                        interactionSource = interactionSource.value,
                        indication = LocalIndication.current,
                    )
                    .pointerInput(item) {
                        // Each press emits Press to the shared interaction source so the
                        // indication shows feedback, then emits Release once tryAwaitRelease
                        // returns, whether the press ended or was cancelled.
                        detectTapGestures(
                            onPress = { offset ->
                                val press = PressInteraction.Press(offset)
                                interactionSource.value.emit(press)
                                dpOffset.value =
                                    with(density) {
                                        // The pixel position is converted with the pointer scope's
                                        // density, so the context menu can be placed at the touch
                                        // point.
                                        DpOffset(offset.x.toDp(), offset.y.toDp())
                                    }
                                tryAwaitRelease()
                                interactionSource.value.emit(PressInteraction.Release(press))
                            },
                            onTap = {
                                if (isDraggingState.value) {
                                    // Taps are ignored while the drag flag is set; otherwise the
                                    // page is read from the current list at this index, and an
                                    // index past the end ends the tap without effect.
                                    return@detectTapGestures
                                }

                                val tappedPage =
                                    folderPagesState.value.getOrNull(item)?.page
                                        ?: return@detectTapGestures
                                coroutineScope.launch {
                                    // Hides the context menu before the page opens.
                                    canShowContextMenu.value = false
                                    // scrollTo suspends, which is why these steps run inside a
                                    // launched coroutine.
                                    bottomToolbarScrollState.scrollTo(0)

                                    noteWebViewInterface.setCurPageId(pageId = tappedPage.id)
                                    CatalogMediaHelper.playPageOpen(
                                        page = tappedPage,
                                        offsetXState = offsetXState,
                                        configuration = configuration,
                                        coroutineScope = coroutineScope,
                                    )
                                    // Looks the page up again by id because the list may have
                                    // changed; for the list [A, B, C] and tapped B the index is 1,
                                    // while a page that is gone gives -1 and no delayed open is
                                    // launched.
                                    folderPagesState.value
                                        .indexOfFirst { it.page.id == tappedPage.id }
                                        .takeIf { it != -1 }
                                        ?.also { pageIndex ->
                                            coroutineScope.launch {
                                                // Runs in its own coroutine so the outer coroutine
                                                // does not wait for the delay.
                                                CatalogMediaHelper.delayPageOpen(
                                                    pageIndex = pageIndex,
                                                    offsetXState = offsetXState,
                                                    configuration = configuration,
                                                )
                                            }
                                            return@launch
                                        }
                                }
                            },
                        )
                    }
        ) {
            PageWidget(
                page = page,
                elevation = elevation,
            )
            // Only the item whose index equals showContextMenuIndex shows the menu; dismissing
            // sets it to -1, which no item index matches.
            if (showContextMenuIndex.value == item) {
                // This page becomes the edit target each time its menu is composed.
                editPage.value = page
                PageContextMenu(
                    expanded = expanded,
                    showEditPageDialog = showEditPageDialog,
                    showEditTagDialog = showEditTagDialog,
                    showCopyTitleDialog = showCopyTitleDialog,
                    showMovePageDialog = showMovePageDialog,
                    showShareDialog = showShareDialog,
                    showLegend = showLegend,
                    showLegendContentStr = showLegendContentStr,
                    dpOffset = dpOffset.value,
                    editPage = page,
                    openSync = openSyncState.value,
                    isPro = isProState.value,
                    onDismiss = { showContextMenuIndex.value = -1 },
                )
            }
        }
    }
}
