package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps a full page clear of the status and navigation bars. The caller's modifier comes first, so
 * a background it sets also fills behind the bars. page, when given, is drawn instead of content.
 * The children stand one below the other (PageHistory's header above its list), in the Box's scope
 * the callers are written against.
 */
@Composable
fun CommonPagePadding(
    modifier: Modifier = Modifier,
    page: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Box(modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        Column { if (page != null) page() else content(this@Box) }
    }
}
