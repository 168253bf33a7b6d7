/*
 * Draws the tab row's selection indicator as a rounded 36 dp highlight behind the selected tab,
 * positioned from the tab positions the row supplies.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.theme.CustomTheme

private class TabIndicatorContent(
    private val selectedTab: MutableState<Int>
) {
    @Composable
    operator fun invoke(positions: List<TabPosition>) {
        // The positions list is indexed by selectedTab.value, so that value must stay within the
        // tab count. The indicator colour is transparent, so only the rounded line-coloured
        // background shows, filling the tab height instead of drawing a bar.
        TabRowDefaults.Indicator(
            Modifier
                .tabIndicatorOffset(positions[selectedTab.value])
                .background(CustomTheme.colors.line, RoundedCornerShape(8.dp)),
            height = 36.dp,
            color = Color.Transparent
        )
    }
}
