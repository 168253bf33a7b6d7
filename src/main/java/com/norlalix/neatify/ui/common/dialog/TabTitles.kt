/*
 * Emits one clickable title box per tab string. The selected tab's title is shown bold in the
 * cursor colour, and the others are shown in the secondary colour. Clicks write the tab index into
 * the shared selectedTab state, which recomposes these titles and moves the indicator.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

private class TabTitles(
    private val titles: List<String>,
    private val selectedTab: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        titles.forEachIndexed { index, s ->
            val selected = selectedTab.value == index
            // The clickable modifier is built inside composed because its factory calls remember,
            // which needs a composition for each box.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .composed { NoRippleClickableModifier(index, selectedTab)(this) },
                contentAlignment = Alignment.TopStart
            ) {
                // Selection is read from the state on every recomposition, so the styling follows
                // the latest click.
                CommonText(
                    s,
                    Modifier.align(Alignment.Center),
                    if (selected) CustomTheme.colors.cursor else CustomTheme.colors.secondary,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
