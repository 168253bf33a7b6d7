/*
 * Installs tap handling for one catalog page entry inside a pointer-input block. Each press goes
 * to a ShowContextMenuOnPress built from the offset, menu flag and interaction source. Each
 * completed tap goes to a PageClickLauncher built from the remaining drawer, selection, page,
 * toolbar, web view, dialog, offset and context state. Both handlers are built once per call and
 * receive the same canShowContextMenu state object, so the press and tap handlers read and write
 * one shared flag.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the gesture detector runs; because no long-press or double-tap handler
 * is given, onTap fires as soon as the pointer lifts.
 */
internal suspend fun PointerInputScope.tapGestureHandler(
    dpOffset: MutableState<DpOffset>,
    canShowContextMenu: MutableState<Boolean>,
    interactionSource: MutableState<MutableInteractionSource>,
    coroutineScope: CoroutineScope,
    rightDrawerState: DrawerState,
    isDraggingState: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    selPageIdList: SnapshotStateList<String>,
    page: PageModel,
    pageViewModel: PageViewModel,
    bottomToolbarScrollState: ScrollState,
    noteWebViewInterface: NoteWebViewInterface,
    showUnknownTypeDialog: MutableState<Boolean>,
    offsetXState: MutableState<Float>,
    appWidthDp: Float,
    isSelectMode: MutableState<Boolean>,
    folderPage: State<List<FolderPage>>,
    isSelectAll: MutableState<Boolean>,
    context: Context
): Unit = detectTapGestures(onPress = ShowContextMenuOnPress(dpOffset, canShowContextMenu, interactionSource),
    onTap = PageClickLauncher(
        coroutineScope,
        rightDrawerState,
        isDraggingState,
        expanded,
        selPageIdList,
        page,
        pageViewModel,
        canShowContextMenu,
        bottomToolbarScrollState,
        noteWebViewInterface,
        showUnknownTypeDialog,
        offsetXState,
        appWidthDp,
        isSelectMode,
        folderPage,
        isSelectAll,
        context
    )
)
