/*
 * Holds one composable lambda, built once when the object initializes and reused on every access,
 * that draws the localized feedback heading centered in the calling Box.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

object `ComposableSingletons$FeedbackSelectorKt` {

    // Title content of the feedback page's top app bar
    @Suppress("UNCHECKED_CAST")
    internal val feedbackTitle: @Composable BoxScope.() -> Unit = @Composable fun BoxScope.() {
        // Modifier.align resolves only through the BoxScope receiver, so this lambda must run
        // inside Box content.
        CommonText(
            stringResource(R.string.feedback),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
