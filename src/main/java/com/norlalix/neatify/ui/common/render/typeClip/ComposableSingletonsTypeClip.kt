/*
 * Holds two fixed composable lambdas, an empty RowScope slot body and a transparent divider, so
 * every caller reuses the same instances.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsTypeClip {

    internal val emptyRightIcons: @Composable() RowScope.() -> Unit = {
    }

    internal val transparentDivider: @Composable() () -> Unit = {
        Divider(color = Color.Transparent)
    }
}
