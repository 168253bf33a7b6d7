/*
 * Makes a modifier clickable with no ripple or press indication, and each click sets the speed
 * back to 1 through ResetSpeedAction.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class NoRippleSpeedModifier(
    private val onSpeedChange: (Float) -> Unit
) {
    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // Remembered so that recompositions reuse one interaction source instead of creating a new
        // one.
        val interactionSource = remember { MutableInteractionSource() }
        return thisComposed.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ResetSpeedAction(
                onSpeedChange = onSpeedChange
            )
        )
    }
}
