package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty default slots of the top app bar.
internal object ComposableSingletonsTopAppBar {
    /**
     * emptyTitle has a BoxScope receiver, so it cannot replace the RowScope slots.
     */
    var emptyLeftIcons: @Composable RowScope.() -> Unit = {}

    var emptyTitle: @Composable BoxScope.() -> Unit = {}

    var emptyRightIcons: @Composable RowScope.() -> Unit = {}
}
