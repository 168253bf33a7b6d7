package com.norlalix.neatify.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equality compares all twenty colors, so fresh dark instances with equal values
 * compare equal.
 */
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
)
