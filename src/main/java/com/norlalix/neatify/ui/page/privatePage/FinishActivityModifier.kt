/*
 * Makes the given modifier finish the current Activity on tap, with no press indication.
 */
package com.norlalix.neatify.ui.page.privatePage

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun FinishActivityModifier(thisComposed: Modifier, context: Context): Modifier {
    // The remembered interaction source survives recomposition, and a null indication removes the
    // ripple.
    return thisComposed.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = FinishActivityAction(context)
    )
}
