/*
 * Animates the pager to the given page index; because it suspends, it must be called from a
 * coroutine.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun TypeClipScrollToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
