/*
 * Wraps a modifier so that a click selects the given tab without any pressed-state indication.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(
    private val index: Int,
    private val selectedTab: MutableState<Int>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered so it survives recomposition. Passing a null
        // indication is what suppresses the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(index, selectedTab)
        )
    }
}
