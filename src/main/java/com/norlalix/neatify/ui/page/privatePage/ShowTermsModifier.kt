/*
 * Makes the given modifier open the terms of service in the web view on tap, through
 * ShowTermsAction, without a ripple.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun ShowTermsModifier(
    thisComposed: Modifier,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>
): Modifier {
    // The remembered interaction source keeps one instance across recompositions, while the click
    // callback is rebuilt each time from the current states.
    return thisComposed.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = ShowTermsAction(webViewSrc, showWebView)
    )
}
