/*
 * Lays out the tab row centred in its Box, sized from the per-tab width and the number of tabs,
 * with the pager-driven indicator and the tabs. The selected index, the indicator and the labels
 * all read the same PagerState, so swiping the pager and tapping a tab keep them in step.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxScope.TypeClipTabRowContent(
    tabWidth: Float,
    tabTitles: List<String>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .align(Alignment.Center)
            .size((tabWidth * tabTitles.size).dp, CustomTheme.appBarHeight)
            .borderSide(where = "bottom", width = .33f, color = CustomTheme.colors.line),
        backgroundColor = Color.Transparent,
        indicator = { positions ->
            TypeClipIndicator(positions, pagerState)
        },
        // The bottom line comes from borderSide, so the default divider is left out
        divider = {},
        tabs = {
            TypeClipTabs(tabTitles, tabWidth, pagerState, coroutineScope)
        }
    )
}
