/*
 * Draws one tab per title for the signed-out screen and marks the tab whose index equals the
 * shared selected-index state. Clicks are handled by an UnLoginTabClick object and labels by an
 * UnLoginTabTitle object, each built and then invoked at once; the coroutine scope and pager state
 * are passed on to the click handler.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope

class UnLoginTabs(
    private val titles: List<String>,
    private val tabWidth: Float,
    private val state: MutableState<Int>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) {
    @Composable
    fun Content() {
        // A title's position in the list becomes its tab index, so list order decides selection
        // and click targets, and an empty list draws no tabs.
        titles.forEachIndexed { index, title->
            Tab(
                selected = state.value == index,
                onClick = {
                    UnLoginTabClick(index, scope, state, pagerState)()
                },
                modifier = Modifier.size(width = Dp(tabWidth), height = CustomTheme.appBarHeight),
                text = {
                    UnLoginTabTitle(title, index, state)()
                }
            )
        }
    }
}
