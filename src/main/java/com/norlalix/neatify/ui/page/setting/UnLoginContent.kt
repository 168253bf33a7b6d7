/*
 * Shows a row of tabs above a horizontal pager of sign-in pages, with both sharing one
 * selected-index state. The pager is the source of the index. An effect copies its current page
 * into state, and the tab row and its indicator read state. The pager state, coroutine scope and
 * sheet and web-view flags are passed through to UnLoginTabs and UnLoginPager.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The login/register sheet: the two centred tabs above a pager of Login and Register. The selected
 * tab follows the pager, also when Login moves it to Register.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UnLoginContent(
    edgePadding: Int,
    pagerState: PagerState,
    state: MutableState<Int>,
    titles: List<String>,
    tabWidth: Float,
    coroutineScope: CoroutineScope,
    showForgetPasswordStep1: MutableState<Boolean>,
    bottomSheetState: ModalBottomSheetState,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
) {
    // Keyed on the current page, so the effect restarts on every page change. Swiping from page 0
    // to 1 restarts it with key 1, sets state to 1, and the tab row recomposes with index 1.
    LaunchedEffect(pagerState.currentPage) { state.value = pagerState.currentPage }
    Column(modifier = Modifier.fillMaxSize()) {
        // The selected index comes from state rather than from pagerState, so it changes one
        // recomposition after the page does.
        ScrollableTabRow(
            selectedTabIndex = state.value,
            backgroundColor = Color.Transparent,
            edgePadding = edgePadding.dp,
            indicator = { UnLoginTabIndicator(state)(it) },
            divider = unLoginLambda1,
        ) {
            // UnLoginTabs gets the same state and pagerState the row reads, plus the coroutine
            // scope, and is composed as the row's children.
            UnLoginTabs(titles, tabWidth, state, coroutineScope, pagerState).Content()
        }
        // Each page is built by UnLoginPager from the page index, with the PagerScope passed as
        // the receiver.
        HorizontalPager(state = pagerState) { page ->
            UnLoginPager(showForgetPasswordStep1, bottomSheetState, pagerState, webViewSrc, showWebView).Content(this, page)
        }
    }
}
