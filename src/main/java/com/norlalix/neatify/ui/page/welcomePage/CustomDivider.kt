/*
 * Draws a plain coloured bar whose size comes only from its modifier: a full-width strip of the
 * given height, or a full-height strip of the given width.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A line thickness dp thick: across the width when type is "horizontal", else down the height.
 */
@Composable
fun CustomDivider(type: String, color: Color, thickness: Float) {
    // The Box has no content, so its size is set entirely by the chosen modifier and the
    // background is all that is drawn.
    Box(
        if (type == "horizontal") {
            // Only the exact string "horizontal" takes this branch; "Horizontal" or any other
            // value draws a vertical bar.
            Modifier.fillMaxWidth().height(thickness.dp)
        } else {
            // The background is chained after the size, so it fills exactly the
            // thickness-by-length area.
            Modifier.fillMaxHeight().width(thickness.dp)
        }.background(color)
    )
}
