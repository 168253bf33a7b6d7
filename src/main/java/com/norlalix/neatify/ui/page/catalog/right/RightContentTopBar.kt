/*
 * Draws the top bar of the right-hand catalog pane: a navigation slot filled by
 * RightContentNavigation and three 50×40 dp tap targets showing rotate, outdent and ellipsis
 * icons. All state comes from the caller and is only passed through, so the bar keeps nothing of
 * its own beyond one remembered click handler. Each tap target gets its onClick from a handler
 * object built from those values, and the third box also hosts More, which receives the same
 * showMoreDialog state as its click handler.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.PagerState
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.page.history.HistoryItemData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.WebViewViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Only the outdent handler uses scope, pagerState, drawerState and webViewViewModel. Only More
 * receives the last three MutableStates, and only the navigation slot receives offsetXState.
 */
@Composable
fun RightContentTopBar(
    noteWebViewInterface: NoteWebViewInterface,
    offsetXState: MutableState<Float>,
    showMoreDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    pagerState: PagerState,
    drawerState: DrawerState,
    webViewViewModel: WebViewViewModel,
    showPageHistory: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
    historyItemData: MutableState<HistoryItemData>
) {
    CommonTopAppBar(
        navigationIcon = {
            RightContentNavigation(noteWebViewInterface, offsetXState)
        },
        rightActions = {
            Box(
                modifier = Modifier
                    .size(50.dp, 40.dp)
                    .clickable(onClick = RightContentRotateClick(noteWebViewInterface)),
                contentAlignment = Alignment.Center,
            ) {
                FaIcon(
                    faIcon = FaRegularIcon.rotateLeft,
                    fontSize = 14.sp,
                    color = CustomTheme.colors.cursor
                )
            }
            Box(
                modifier = Modifier
                    .size(50.dp, 40.dp)
                    .clickable(
                        onClick = RightContentOutdentClick(
                            scope,
                            pagerState,
                            noteWebViewInterface,
                            drawerState,
                            webViewViewModel
                        )
                    ),
                contentAlignment = Alignment.Center,
            ) {
                FaIcon(
                    faIcon = FaRegularIcon.outdent,
                    fontSize = 14.sp,
                    color = CustomTheme.colors.cursor
                )
            }
            Box(
                modifier = Modifier
                    .size(50.dp, 40.dp)
                    .clickable(
                        onClick = remember(showMoreDialog) {
                            // Keyed on the showMoreDialog instance, so this handler is rebuilt
                            // only when the caller passes a different state object. The rotate and
                            // outdent handlers are built anew on every recomposition.
                            RightContentMoreClick(showMoreDialog)
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Composed inside this box ahead of the icon; it shares showMoreDialog with the
                // click handler above.
                More(
                    showMoreDialog,
                    showPageHistory,
                    showShareDialog,
                    historyItemData,
                    noteWebViewInterface
                )
                FaIcon(
                    faIcon = FaRegularIcon.ellipsis,
                    fontSize = 14.sp,
                    color = CustomTheme.colors.cursor
                )
            }
        },
    )
}
