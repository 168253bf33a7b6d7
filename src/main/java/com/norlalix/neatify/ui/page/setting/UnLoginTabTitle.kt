/*
 * Renders one tab's title in the theme's cursor color, fully opaque when its index is the selected
 * one and at 0.3 alpha otherwise.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

internal class UnLoginTabTitle(
    private val title: String,
    private val index: Int,
    private val selectedIndex: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading selectedIndex.value here makes the title recompose whenever the selection
        // changes.
        CommonText(
            text = title,
            color = CustomTheme.colors.cursor.copy(alpha = if (index == selectedIndex.value) 1F else 0.3F)
        )
    }
}
