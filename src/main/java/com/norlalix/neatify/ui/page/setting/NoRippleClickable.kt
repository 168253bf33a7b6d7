/*
 * Makes a modifier clickable without any visual indication such as a ripple.
 */
package com.norlalix.neatify.ui.page.setting

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Remembered so the same interaction source survives recompositions of the composed modifier.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(indication = null,
        interactionSource = interactionSource,
      onClick = onClick
    )
}
