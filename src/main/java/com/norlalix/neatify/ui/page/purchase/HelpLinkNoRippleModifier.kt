/*
 * Adds a click handler with no press indication to a given Modifier; each tap runs
 * OpenHelpLinkAction, which opens the help page through the held Context.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class HelpLinkNoRippleModifier(private val context: Context) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = OpenHelpLinkAction(context = context)
        )
    }
}
