/*
 * Builds the same ripple-free clickable as TermsNoRippleModifier: a tap runs ShowTermsAction2 on
 * the caller's MutableState holders, so the next recomposition reads the terms source together
 * with a true show flag.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class TermsNoRippleModifier2(
    private val webViewSrc: MutableState<String>,
    private val showWebView: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered per call site, so recomposition reuses it rather than creating a fresh source
        // each time.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = ShowTermsAction2(webViewSrc = webViewSrc, showWebView = showWebView)
        )
    }
}
