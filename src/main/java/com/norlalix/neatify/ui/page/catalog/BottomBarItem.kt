/*
 * Bundles an icon type, label text and a click callback into one immutable item.
 */
package com.norlalix.neatify.ui.page.catalog

import com.norlalix.neatify.ui.common.fontawesome.FaIconType

internal class BottomBarItem(
    val faIcon: FaIconType, val text: String,
    val onClick: () -> Unit
)
