/*
 * A click callback that stores its own index as the selected tab.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState

internal class NoRippleClickAction(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = index
    }
}
