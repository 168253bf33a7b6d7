package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty default slots of the top app bar.
internal object ComposableSingletonsTopAppBar {
    /**
     * Lambda-2 has a BoxScope receiver, so it cannot replace the RowScope slots.
     */
    var `lambda-1`: @Composable RowScope.() -> Unit = {}

    var `lambda-2`: @Composable BoxScope.() -> Unit = {}

    var `lambda-3`: @Composable RowScope.() -> Unit = {}
}
