/*
 * Renders a tab's title in the cursor colour. The title is at full opacity when its index is the
 * pager's current page and at 30% opacity otherwise, so unselected titles look dimmed.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TypeClipTabLabel(
    it: String,
    index: Int,
    pagerState: PagerState
) {
    CommonText(
        text = it,
        color = CustomTheme.colors.cursor.copy(alpha = if (index == pagerState.currentPage) 1f else .3f)
    )
}
