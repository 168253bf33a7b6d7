package com.norlalix.neatify.ui.common

import androidx.compose.ui.graphics.Color
import com.norlalix.neatify.ui.common.fontawesome.FaIconType

/**
 * Only title and onClick are required; every other field has a default.
 */
class CommonContextMenuItem(val title: String, val icon: FaIconType? = null, val color: Color? = null, val hasDivider: Boolean = false, val pro: Boolean = false, val feature: String = "", val onClick: () -> Unit)
