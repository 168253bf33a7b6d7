/*
 * Wraps a modifier so taps call onIsSelectMode with no ripple or other press indication.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class MainTopBarNoRippleClickable(
    private val onIsSelectMode: () -> Unit
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, so clicks are tracked by a
        // stable object.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null) { onIsSelectMode() }
    }
}
