/*
 * Holds the app's colors. Four fixed Material-style colors stand alone, and two full
 * ExtendedColors sets cover dark and light. A composition local carries the set chosen higher in
 * the tree, and its default fills every field with Color.Unspecified, so reading colors with no
 * provider gives unspecified colors rather than an error. The dark set is a getter and is rebuilt
 * on each read, while the light set is built once and shared.
 */
package com.norlalix.neatify.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Literals are ARGB, and the leading FF means fully opaque.
 */
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

/**
 * A static local makes a change of the provided set recompose everything under the provider, not
 * only the readers.
 */
val LocalExtendedColors = staticCompositionLocalOf {
    ExtendedColors(
        background = Color.Unspecified,
        card = Color.Unspecified,
        line = Color.Unspecified,
        cursor = Color.Unspecified,
        active = Color.Unspecified,
        red = Color.Unspecified,
        yellow = Color.Unspecified,
        waveSelection = Color.Unspecified,
        waveSelectionLine = Color.Unspecified,
        waveSelectionActive = Color.Unspecified,
        waveSelectionLineActive = Color.Unspecified,

        primary = Color.Unspecified,
        secondary = Color.Unspecified,
        third = Color.Unspecified,
        fourth = Color.Unspecified,
        extreme = Color.Unspecified,
        fifth = Color.Unspecified,
        sixth = Color.Unspecified,
        seventh = Color.Unspecified
    )
}

// Built anew on every access
val DarkExtendedColor
    get() = ExtendedColors(
        background = Color(0xFF202020),
        card = Color(0xFFFAFAFA),
        line = Color(0x0C000000),
        cursor = Color(0xFFDADADA),
        active = Color(0x0DFFFFFF),
        red = Color(0xFFE02020),
        yellow = Color(0xFFFFC107),
        waveSelection = Color(0x08007BFF),
        waveSelectionLine = Color(0x4D007BFF),
        waveSelectionActive = Color(0x1A007BFF),
        waveSelectionLineActive = Color(0xFF007BFF),

        primary = Color(0xFF282828),
        secondary = Color(0xFF9B9B9B),
        third = Color(0xFF007BFF),
        fourth = Color(0xFFEBEBEB),
        extreme = Color(0xFFFFFFFF),
        fifth = Color(0x4CFFFFFF),
        sixth = Color(0xFF28A745),
        seventh = Color(0xFFDC3545)
    )

val LightExtendedColor = ExtendedColors(
    background = Color(0xFFF9F9F9),
    card = Color(0xFFFAFAFA),
    line = Color(0x1A000000),
    cursor = Color(0xFF343A40),
    active = Color(0x0D000000),
    red = Color(0xFFE02020),
    yellow = Color(0xFFFFC107),
    waveSelection = Color(0x08007BFF),
    waveSelectionLine = Color(0x4D007BFF),
    waveSelectionActive = Color(0x1A007BFF),
    waveSelectionLineActive = Color(0xFF007BFF),

    primary = Color(0xFFFFFFFF),
    secondary = Color(0xFF9B9B9B),
    third = Color(0xFF007BFF),
    fourth = Color(0x1A000000),
    extreme = Color(0xFF000000),
    fifth = Color(0x4C000000),
    sixth = Color(0xFF28A745),
    seventh = Color(0xFFDC3545)
)
