/*
 * Gathers theme values for composables. Colors come from the nearest provided LocalExtendedColors,
 * so they can only be read during composition, and fontFamily is a plain var whose changes trigger
 * no recomposition.
 */
package com.norlalix.neatify.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CustomTheme {

    val colors: ExtendedColors
        @Composable
        get() = LocalExtendedColors.current

    val appBarHeight: Dp = 56.dp
    val appBarHorizontalPadding: Dp = 4.4.dp

    var fontFamily: FontFamily = FontFamily.Default
}
