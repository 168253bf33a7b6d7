/*
 * Shows a two-tab header above a horizontal pager, with an outline page and a remark page. The tab
 * row and the pager share one caller-supplied PagerState, so they stay in step: tapping a tab
 * animates the pager to that page, and swiping the pager changes currentPage, which re-selects and
 * highlights the matching tab. The drawer state and note web-view interface are not used here and
 * are passed straight through to whichever page is showing.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DrawerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.launch

@Composable
fun HeaderAndRemark(
    drawerState: DrawerState,
    pagerState: PagerState,
    noteWebViewInterface: NoteWebViewInterface
) {
    // animateScrollToPage is a suspend function and a tab's onClick is not, so tab taps launch it
    // in this composition-bound scope, which is cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // List order is the page order: index 0 (outline) must match page 0 in the pager's when below,
    // so reordering these titles would label the wrong page.
    val tabTitles =
        listOf(stringResource(R.string.outline), stringResource(R.string.remark))

    // The left-side line separates this panel from whatever sits to its left.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .borderSide(color = CustomTheme.colors.line, width = 0.33f, side = "left")
    ) {
        CommonPagePadding {
            Column {
                // Keeps the first and last tabs 60dp in from the row's edges.
                val edgePadding = 60.dp
                // selectedTabIndex and the indicator both read pagerState.currentPage, so a swipe
                // moves the indicator as well as a tap does. The default divider is blanked
                // because the bottom borderSide already draws the separator line.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .height(
                            CustomTheme.appBarHeight
                        )
                        .borderSide(
                            color = CustomTheme.colors.line,
                            width = 0.33f,
                            side = "bottom"
                        ),
                    edgePadding = edgePadding,
                    indicator = {
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .tabIndicatorOffset(it[pagerState.currentPage])
                                .border(
                                    0.dp, CustomTheme.colors.cursor, RoundedCornerShape(2.dp)
                                ),
                            height = 3.dp,
                            color = CustomTheme.colors.cursor
                        )
                    },
                    divider = {},
                    tabs = {
                        tabTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    coroutineScope.launch {
                                        // This only moves the pager; the tab's selected state and
                                        // text alpha follow once currentPage changes.
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                modifier = Modifier.size(90f.dp, CustomTheme.appBarHeight),
                                text = {
                                    CommonText(
                                        title, fontColor = CustomTheme.colors.cursor.copy(
                                            alpha = if (index == pagerState.currentPage) 1f else 0.3f
                                        )
                                    )
                                }
                            )
                        }
                    }
                )
                // Uses the same pagerState as the tab row above, which is what keeps tabs and
                // pages in step.
                HorizontalPager(
                    state = pagerState, modifier = Modifier.background(Color.Transparent)
                ) { page ->
                    when (page) {
                        // Every page index other than 0 renders Remark, so with these two tabs
                        // page 1 is the remark page.
                        0 -> Outline(drawerState, noteWebViewInterface)
                        else -> Remark(drawerState, noteWebViewInterface)
                    }
                }
            }
        }
    }
}
