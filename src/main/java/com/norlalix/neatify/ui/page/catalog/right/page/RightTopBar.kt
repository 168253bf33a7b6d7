/*
 * Builds the note page's top bar. Back saves the note through the bridge with onSaved as callback,
 * releases and empties the shared player list, and sets offsetXState to 0 to slide the pane out.
 * Undo runs the page's window.undo(). The outline button switches the shared pager to the outline
 * tab, requests outline JSON and remarks into WebViewViewModel, then opens the drawer. The
 * ellipsis button sets showMoreDialog and hosts the More menu.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.page.history.HistoryItemData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar of the note page: back on the left; undo, the outline drawer and the "more" menu on the
 * right.
 */
@Composable
fun RightTopBar(
    noteWebViewInterface: NoteWebViewInterface,
    offsetXState: MutableState<Float>,
    scope: CoroutineScope,
    pagerState: PagerState,
    drawerState: DrawerState,
    webViewViewModel: WebViewViewModel,
    showMoreDialog: MutableState<Boolean>,
    showPageHistory: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
    historyItemData: MutableState<HistoryItemData>
) {
    CommonTopAppBar(
        navigationIcon = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clickable {
                        // Same as the back key: save, release the audio players, slide back.
                        noteWebViewInterface.save(onSaved(noteWebViewInterface))
                        // Every player is released before the list is cleared, so none leaves the
                        // list still holding its resources.
                        val viewModel = AppViewModel.getInstance()
                        viewModel.playerList.forEach { it.release() }
                        viewModel.playerList.clear()
                        // 0 is the pane's hidden offset; PDFViewer's back sets the same value.
                        offsetXState.value = 0f
                    },
                contentAlignment = Alignment.Center
            ) {
                FaIcon(faIcon = FaRegularIcon.arrowLeft, fontSize = 14.sp, color = CustomTheme.colors.cursor)
            }
        },
        rightActions = {
            Box(
                modifier = Modifier
                    .size(50.dp, 40.dp)
                    .clickable { noteWebViewInterface.evaluateJavascript("window.undo()") },
                contentAlignment = Alignment.Center,
            ) {
                FaIcon(faIcon = FaRegularIcon.rotateLeft, fontSize = 14.sp, color = CustomTheme.colors.cursor)
            }
            Box(
                modifier = Modifier
                    .size(50.dp, 40.dp)
                    .clickable {
                        // Launched in scope because animateScrollToPage and open suspend. The
                        // steps run in order, so the requests go out only after the tab has
                        // scrolled to the outline, and the drawer opens last.
                        scope.launch {
                            // The outline tab first, then the outline and remarks are requested
                            // and the drawer opens.
                            pagerState.animateScrollToPage(0)
                            // postValue can be called from any thread and delivers on the main
                            // thread, so these callbacks may run off the main thread.
                            noteWebViewInterface.getOutlineJson { webViewViewModel.outlineJson.postValue(it) }
                            noteWebViewInterface.getRemarks { webViewViewModel.remarks.postValue(it) }
                            drawerState.open()
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                FaIcon(faIcon = FaRegularIcon.outdent, fontSize = 14.sp, color = CustomTheme.colors.cursor)
            }
            Box(
                modifier = Modifier
                    .size(50.dp, 40.dp)
                    .clickable { showMoreDialog.value = true },
                contentAlignment = Alignment.Center,
            ) {
                // More is composed inside this box and gets showMoreDialog, which the box's click
                // sets to true, along with the history and share flags and their data.
                More(showMoreDialog, showPageHistory, showShareDialog, historyItemData, noteWebViewInterface)
                FaIcon(faIcon = FaRegularIcon.ellipsis, fontSize = 14.sp, color = CustomTheme.colors.cursor)
            }
        },
    )
}
