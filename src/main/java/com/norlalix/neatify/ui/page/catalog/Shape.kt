/*
 * Builds two pane outlines in pixels from a 300 dp width: a square-cornered left strip starting at
 * x = 0, and a right panel that ends at the right edge with its left corners rounded by 16 dp.
 * Both span the full height of the size they are given.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun catalogLeftShape(): Shape {
    return object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            return Outline.Rectangle(
                Rect(
                    0f,
                    0f,
                    300f * density.density,
                    size.height
                )
            )
        }
    }
}

@Composable
fun catalogRightShape(): Shape {
    return object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            val corner = 16 * density.density
            // The left edge is the width minus 300 dp in pixels; at density 2.75 and width 1080 px
            // it is 1080 - 825 = 255 px, and the right-hand corners stay square.
            return Outline.Rounded(
                RoundRect(
                    left = size.width - 300 * density.density,
                    top = 0f,
                    right = size.width,
                    bottom = size.height,
                    topLeftCornerRadius = CornerRadius(corner, corner),
                    bottomLeftCornerRadius = CornerRadius(corner, corner),
                )
            )
        }
    }
}
