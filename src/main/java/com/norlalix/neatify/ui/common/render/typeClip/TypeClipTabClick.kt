/*
 * Builds the click handler for one tab. When invoked, the handler launches a coroutine in the
 * given scope to animate the pager to that tab's page.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
fun TypeClipTabClick(
    scope: CoroutineScope,
    pagerState: PagerState,
    index: Int
): () -> Unit {
    return {
        scope.launch {
            TypeClipScrollToPage(pagerState, index)
        }
    }
}
