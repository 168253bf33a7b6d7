/*
 * Emits one Tab per title, each tabWidth wide and as tall as the app bar. A tab is marked selected
 * when its index equals the pager's current page.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.theme.CustomTheme

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TypeClipTabs(
    tabTitles: List<String>,
    tabWidth: Float,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    tabTitles.forEachIndexed { index, text ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = TypeClipTabClick(coroutineScope, pagerState, index),
            modifier = Modifier.size(tabWidth.dp, CustomTheme.appBarHeight),
            text = {
                TypeClipTabLabel(text, index, pagerState)
            }
        )
    }
}
