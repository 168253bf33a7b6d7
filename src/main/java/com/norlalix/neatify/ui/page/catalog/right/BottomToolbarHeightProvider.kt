/*
 * Wraps a Compose State so callers can read the current toolbar height through a plain function.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.State

class BottomToolbarHeightProvider(private val bottomToolbarHeight: State<Float>) : () -> Float {
    override fun invoke() = bottomToolbarHeight.value
}
