/*
 * Draws the bar under the selected tab. It is 2 dp high, in the theme's cursor color, with
 * slightly rounded corners, and placed by customTabIndicatorOffset from that tab's position.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.modifier.customTabIndicatorOffset
import com.norlalix.neatify.ui.theme.CustomTheme

internal class UnLoginTabIndicator(
    private val selectedIndex: MutableState<Int>
) : @Composable (
        List<TabPosition>
    ) -> Unit {
    @Composable
    override fun invoke(
        positions: List<TabPosition>
    ) {
        // Matches tabWidth in UnLogin. selectedIndex must be a valid index into positions, or the
        // lookup below throws.
        val width = 90.dp
        TabRowDefaults.Indicator(
            modifier = Modifier
                .customTabIndicatorOffset(
                    currentTabPosition = positions[selectedIndex.value],
                    width
                )
                .clip(RoundedCornerShape(1.dp)),
            height = 2.dp,
            color = CustomTheme.colors.cursor
        )
    }
}
