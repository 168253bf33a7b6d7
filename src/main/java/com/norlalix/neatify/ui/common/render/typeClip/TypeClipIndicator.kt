/*
 * Draws the underline for the selected tab of a tab row, in the theme cursor colour. It places the
 * line at the tab position that matches the pager's current page.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.theme.CustomTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TypeClipIndicator(
    positions: List<TabPosition>,
    pagerState: PagerState
) {
    TabRowDefaults.Indicator(
        modifier = with(TabRowDefaults) {
            // positions is indexed by currentPage, so the list must hold at least as many entries
            // as the pager has pages, or this throws an index-out-of-bounds error.
            Modifier.tabIndicatorOffset(currentTabPosition = positions[pagerState.currentPage])
        }.border(
            width = 0.dp,
            color = CustomTheme.colors.cursor,
            shape = RoundedCornerShape(2.dp)
        ),
        height = 3.dp,
        color = CustomTheme.colors.cursor
    )
}
