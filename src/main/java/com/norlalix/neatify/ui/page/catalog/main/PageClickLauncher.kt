/*
 * Turns a page tap into an (Offset) -> Unit callback, the shape that Compose tap gesture handlers
 * accept. Each call launches a new coroutine in the given scope. That coroutine builds a fresh
 * PageClickHandler from the state this launcher was built with and runs it. The tap position is
 * ignored. Because each tap gets its own coroutine, quick repeated taps can run handlers at the
 * same time against the same shared state.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageClickLauncher(
    private val coroutineScope: CoroutineScope,
    private val rightDrawerState: DrawerState,
    private val isDraggingState: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val selPageIdList: SnapshotStateList<String>,
    private val page: PageModel,
    private val pageViewModel: PageViewModel,
    private val canShowContextMenu: MutableState<Boolean>,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val showUnknownTypeDialog: MutableState<Boolean>,
    private val offsetXState: MutableState<Float>,
    private val appWidthDp: Float,
    private val isSelectModeState: MutableState<Boolean>,
    private val folderPageState: State<List<FolderPage>>,
    private val isSelectAllState: MutableState<Boolean>,
    private val context: Context
) : (Offset) -> Unit {
    override fun invoke(tapOffset: Offset) {
        // A coroutine is launched because run() suspends on closing the drawer, on its delays and
        // on scrollTo. A plain gesture callback cannot do that.
        coroutineScope.launch {
            PageClickHandler(
                rightDrawerState = rightDrawerState,
                isDraggingState = isDraggingState,
                expanded = expanded,
                selPageIdList = selPageIdList,
                page = page,
                pageViewModel = pageViewModel,
                canShowContextMenu = canShowContextMenu,
                bottomToolbarScrollState = bottomToolbarScrollState,
                noteWebViewInterface = noteWebViewInterface,
                showUnknownTypeDialog = showUnknownTypeDialog,
                offsetXState = offsetXState,
                appWidthDp = appWidthDp,
                isSelectModeState = isSelectModeState,
                folderPageState = folderPageState,
                isSelectAllState = isSelectAllState,
                context = context
            ).run()
        }
    }
}
