/*
 * Immutable holder pairing a Compose Color with key and value strings.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.ui.graphics.Color

class ColorItem(val color: Color, val key: String, val value: String)
