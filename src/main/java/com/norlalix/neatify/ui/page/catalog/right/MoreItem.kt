/*
 * Read-only holder for one clickable entry: its icon, tint colour, title and click callback.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.ui.graphics.Color
import com.norlalix.neatify.ui.common.fontawesome.FaIconType

class MoreItem(
    val icon: FaIconType,
    val color: Color,
    val title : String,
    val onclick: () -> Unit
)
