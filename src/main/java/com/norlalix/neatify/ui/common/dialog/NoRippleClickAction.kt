package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState

private class NoRippleClickAction(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) {
    operator fun invoke() {
        // Writing this state recomposes the indicator and the title styles.
        selectedTab.value = index
    }
}
