package com.norlalix.neatify.ui.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * Font families named after the design's fonts. No PingFang file ships with the app, so it is the
 * system sans-serif.
 */
object AllOneFontFamily {
    val PingFangRegular: FontFamily = FontFamily.Default
}
