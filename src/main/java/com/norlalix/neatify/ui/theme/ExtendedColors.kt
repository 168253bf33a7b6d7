/*
 * Holds one palette of named colors as an immutable data class, so palettes with equal fields
 * compare equal and copy() can derive variants. The computed names below read existing fields, so
 * they follow whichever palette is provided.
 */
package com.norlalix.neatify.ui.theme

import androidx.compose.ui.graphics.Color

data class ExtendedColors(
    val background: Color,
    val card: Color,
    val line: Color,
    val cursor: Color,
    val active: Color,
    val red: Color,
    val yellow: Color,
    val waveSelection: Color,
    val waveSelectionLine: Color,
    val waveSelectionActive: Color,
    val waveSelectionLineActive: Color,


    val primary : Color,
    val secondary:Color,
    val third: Color,
    val fourth: Color,
    val extreme: Color,

    val fifth: Color,
    val sixth: Color,
    val seventh: Color
) {
    // Other names callers use for colors of the set above.
    val content: Color get() = cursor
    val basic: Color get() = primary
    val addition: Color get() = third
    val annotation: Color get() = secondary
    val auxiliary: Color get() = secondary
    val textSecondary: Color get() = secondary
    val textPlaceholder: Color get() = secondary
    /**
     * Stays white in every palette, unlike the other names.
     */
    val originWhite: Color get() = Color.White
    /**
     * Same RGB as background at half alpha, e.g. light 0xFFF9F9F9 becomes about 0x80F9F9F9.
     */
    val bg_50: Color get() = background.copy(alpha = 0.5f)
}
