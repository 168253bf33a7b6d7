/*
 * Builds the catalog page's left pane: a box with a scrollable row of two tabs above a horizontal
 * pager, where page 0 shows Folder and page 1 shows Tag. The remembered selectedTab index is the
 * single source of the current choice, and it drives the tab indicator, each tab's selected flag
 * and its text opacity. A tab click first updates that index, then in a coroutine animates the
 * pager to the same page and afterwards posts the index to the shared PageViewModel's
 * showPageType.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.launch

/**
 * The two MutableState parameters and onShowInbox are not read here; they go unchanged to Folder
 * on page 0, so that state stays with the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CatalogLeft(
    showLegendContentStr: MutableState<String>,
    showLegend: MutableState<Boolean>,
    onShowInbox:()->Unit
) {
    // Starts at 0, the pager's initial page, and only tab clicks change it. That keeps selectedTab
    // and the pager on the same page, so the indicator always marks the visible page.
    val selectedTab = remember { mutableStateOf(0) }
    // Coroutines launched here are cancelled when CatalogLeft leaves composition; a cancelled
    // launch skips the postValue that follows the animation.
    val scope = rememberCoroutineScope()
    // The list order sets the index mapping used throughout: index 0 is the catalogue tab and
    // Folder page, and index 1 is the label tab and Tag page.
    val titles = listOf(stringResource(R.string.catalogue), stringResource(R.string.label))
    // The page count comes from titles.size, which is 2, so tabs and pages stay one-to-one.
    val pagerState = rememberPagerState(0) { titles.size }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .borderSide(
                "right",
                0.33f,
                CustomTheme.colors.line
            )
    ) {
        CommonPagePadding {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The indicator reads positions[selectedTab.value]. The index comes only from
                // forEachIndexed over titles, so it stays within positions. The text alpha is 1
                // for the selected tab and 0.3 for the others.
                ScrollableTabRow(
                    modifier = Modifier
                        .height(CustomTheme.appBarHeight)
                        .borderSide(
                            "bottom",
                            0.33f,
                            CustomTheme.colors.line
                        ),
                    selectedTabIndex = selectedTab.value,
                    edgePadding = 60.dp,
                    backgroundColor = Color.Transparent,
                    indicator = { positions: List<TabPosition> ->
                        TabRowDefaults.Indicator(
                            Modifier
                                .tabIndicatorOffset(positions[selectedTab.value])
                                .border(
                                    0.dp,
                                    CustomTheme.colors.cursor,
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            color = CustomTheme.colors.cursor,
                            height = 3.dp,
                        )
                    },
                    // no divider under the tabs
                    divider = {},
                    tabs = {
                        titles.forEachIndexed { index, title ->
                            Tab(
                                modifier = Modifier.size(90.dp, CustomTheme.appBarHeight),
                                selected = index == selectedTab.value,
                                onClick = {
                                    selectedTab.value = index
                                    scope.launch {
                                        // selectedTab is set before this launch, so the indicator
                                        // moves at once while the pager animates.
                                        // animateScrollToPage suspends until the animation ends.
                                        pagerState.animateScrollToPage(index)
                                        // This runs only after the pager reaches the page.
                                        // postValue hands the value to the main thread, so
                                        // observers get 0 or 1, the same numbering as the pages.
                                        PageViewModel.getInstance().showPageType.postValue(index)
                                    }
                                },
                                text = {
                                    CommonText(
                                        title,
                                        color = CustomTheme.colors.cursor.copy(
                                            alpha = if (index == selectedTab.value) 1f else 0.3f
                                        )
                                    )
                                }
                            )
                        }
                    }
                )
                // Swiping is disabled, so pages change only through tab clicks and the pager
                // cannot drift away from selectedTab. beyondViewportPageCount = 1 keeps the
                // neighbouring page composed; with two pages, both stay composed.
                HorizontalPager(
                    modifier = Modifier.background(Color.Transparent),
                    state = pagerState,
                    beyondViewportPageCount = 1,
                    userScrollEnabled = false
                ) { page ->
                    when (page) {
                        // Any page other than 0 falls to Tag; with two pages, that is page 1.
                        0 -> Folder(showLegendContentStr, showLegend,onShowInbox)
                        else -> Tag()
                    }
                }
            }
        }
    }
}
