/*
 * Holds an icon, a color, a title and a click callback as one immutable item.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.ui.graphics.Color
import com.norlalix.neatify.ui.common.fontawesome.FaIconType

class MoreItem(
    val icon: FaIconType,
    val color: Color,
    val title: String,
    val onclick: () -> Unit
)
