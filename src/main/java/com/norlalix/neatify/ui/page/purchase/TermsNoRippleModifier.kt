/*
 * Adds a click handler with no ripple to a given Modifier; a tap runs ShowTermsAction2, which
 * writes the terms address and the visibility flag into the two MutableState holders the caller
 * passes in.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class TermsNoRippleModifier(
    private val webViewSrc: MutableState<String>,
    private val showWebView: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so clickable keeps one interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = ShowTermsAction2(webViewSrc = webViewSrc, showWebView = showWebView)
        )
    }
}
