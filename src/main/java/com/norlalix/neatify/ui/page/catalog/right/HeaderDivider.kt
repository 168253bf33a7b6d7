/*
 * Draws a transparent Divider, which keeps the divider's space but shows no line.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun HeaderDivider() {
    Divider(
        color = Color.Transparent
    )
}
