/*
 * Fills the common top app bar for the clip screen: the back callback drives only the left action,
 * the tab row in the centre gets tabWidth, titles, pagerState and coroutineScope, and the caller's
 * icons go on the right.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.CommonTopAppBar
import kotlinx.coroutines.CoroutineScope

class TypeClipTopBarContent(
    private val rightIcons: @Composable RowScope.() -> Unit,
    private val back: () -> Unit,
    private val tabWidth: Float,
    private val titles: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        CommonTopAppBar(
            leftIcons = { TypeClipBackAction(back) },
            centerTitle = { TypeClipTabRowContent(tabWidth, titles, pagerState, coroutineScope) },
            rightIcons = rightIcons
        )
    }
}
