/*
 * Holds a Compose Color with key and value strings, fixed at construction.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.ui.graphics.Color

class ColorSelectorItem(val color: Color, val key: String, val value: String)
