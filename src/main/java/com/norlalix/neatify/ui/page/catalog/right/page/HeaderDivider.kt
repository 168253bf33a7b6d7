/*
 * Draws a Material divider in transparent colour, so it keeps its height but shows no line.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun HeaderDivider() {
    Divider(color = Color.Transparent)
}
