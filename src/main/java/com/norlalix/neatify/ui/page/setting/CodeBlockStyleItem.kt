package com.norlalix.neatify.ui.page.setting

import androidx.compose.ui.graphics.painter.Painter

/**
 * Private, so only code in this file can create or read these items; nothing here checks that keys
 * are unique.
 */
private class CodeBlockStyleItem(
    val title: String,
    val painter: Painter,
    val key: String
)
