/*
 * Stores a single composable lambda, built with the object and shared by every reader, that shows
 * the localized default-font heading centered in the Box that calls it.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

object `ComposableSingletons$FontListKt` {

    // Title content of the font list page's top app bar
    @Suppress("UNCHECKED_CAST")
    internal val fontListTitle: @Composable BoxScope.() -> Unit = @Composable fun BoxScope.() {
        // stringResource runs during composition, so the heading follows the active locale.
        CommonText(
            stringResource(R.string.default_font),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
