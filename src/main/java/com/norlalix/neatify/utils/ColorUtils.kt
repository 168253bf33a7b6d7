/*
 * Parses color strings into Compose colors with Android's parser, returning null or a given
 * fallback when parsing fails.
 */
package com.norlalix.neatify.utils

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color

class ColorUtils {
    companion object {
        fun colorFromHex(color: String): Color? {
            return try {
                // Unparseable strings make parseColor throw, which becomes null.
                Color(AndroidColor.parseColor(color))
            } catch (e: Exception) {
                null
            }
        }

        fun colorFromHex(color: String, defaultColor: Color): Color {
            return colorFromHex(color) ?: defaultColor
        }
    }
}
