/*
 * Builds a right-hand panel with two tabs, outline and remark, above a horizontal pager that shows
 * the matching page. The caller supplies the PagerState, and both the tab row and the pager read
 * and drive it, so the selected tab, the indicator and the visible page stay in step. Tab clicks
 * start an animated scroll in a coroutine scope tied to this composition. Swiping is turned off,
 * so pages change through the tabs or through the caller's own use of the shared state. The drawer
 * state and the web view interface are passed unchanged to whichever page is shown.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DrawerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.catalog.right.page.Outline
import com.norlalix.neatify.ui.page.catalog.right.page.Remark
import com.norlalix.neatify.ui.theme.CustomTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HeaderAndRemark(drawerState: DrawerState, pagerState: PagerState,noteWebViewInterface: NoteWebViewInterface) {
    // The scope is remembered across recompositions and cancelled when this composable leaves
    // composition, which also cancels any scroll animation still running.
    val coroutineScope = rememberCoroutineScope()
    // The order of this list fixes the page indices: 0 is outline and 1 is remark. The pager count
    // comes from its size.
    val titleList = listOf(stringResource(R.string.outline), stringResource(R.string.remark))
    Box(modifier = Modifier.fillMaxSize().borderSide("left", 0.33f, CustomTheme.colors.line)) {
        CommonPagePadding {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The selected index and the indicator both come from pagerState.currentPage. The
                // indicator indexes tabPositions with it, so the caller's pager state must stay
                // within the two tab indices.
                ScrollableTabRow(
                    pagerState.currentPage,
                    modifier = Modifier.height(CustomTheme.appBarHeight).borderSide("bottom", 0.33f, CustomTheme.colors.line),
                    backgroundColor = Color.Transparent,
                    edgePadding = 60.dp,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]).border(
                                width = 0.dp,
                                color = CustomTheme.colors.cursor,
                                shape = RoundedCornerShape(2.dp)
                            ),
                            height = 3.dp,
                            color = CustomTheme.colors.cursor
                        )
                    },
                    divider = {}
                ) {
                    // Each tab's alpha is recomputed from currentPage on every recomposition. For
                    // example, on page 1 the outline title is drawn at alpha 0.3 and the remark
                    // title at 1.
                    titleList.forEachIndexed { index, text ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage is a suspend call, which is why it runs
                                    // inside a launched coroutine rather than directly in the
                                    // click handler.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier.size(90.dp, CustomTheme.appBarHeight),
                            text = {
                                CommonText(
                                    text,
                                    color = CustomTheme.colors.cursor.copy(
                                        alpha = if (index == pagerState.currentPage) 1f else 0.3f
                                    )
                                )
                            }
                        )
                    }
                }
                // With userScrollEnabled false, a drag gesture cannot change the page.
                HorizontalPager(
                    count = titleList.size,
                    modifier = Modifier.background(Color.Transparent),
                    state = pagerState,
                    userScrollEnabled = false
                ) { index ->
                    if (index == 0) {
                        // Index 0 shows the outline page. Any other index falls to the remark
                        // branch below, so a third title would also show Remark.
                        Outline(drawerState,noteWebViewInterface = noteWebViewInterface)
                    } else {
                        Remark(drawerState,noteWebViewInterface = noteWebViewInterface)
                    }
                }
            }
        }
    }
}
