/*
 * Handles a click on one tab by marking its index as selected at once, then animating the pager to
 * that page in a coroutine, because scrolling suspends.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnLoginTabClick(
    private val index: Int,
    private val coroutineScope: CoroutineScope,
    private val selectedIndex: MutableState<Int>,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
