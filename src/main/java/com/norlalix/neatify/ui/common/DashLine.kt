/*
 * Draws a dashed horizontal rule across the full available width, inside a Canvas whose height is
 * the requested width, with equal dash and gap lengths.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun DashLine(
    width: Dp = 0.33.dp, color: Color = CustomTheme.colors.line
) {
    // Dash and gap are in pixels, not dp, so the pattern is 20 px on and 20 px off from phase 0 at
    // any density.
    val dashLength = 20f
    val gapLength = 20f
    val pathEffect =
        PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f)

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(width),
    )
    {
        // The line runs along the top edge of the Canvas, at y = 0, from x = 0 to the measured
        // width.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            pathEffect = pathEffect
        )
    }
}
