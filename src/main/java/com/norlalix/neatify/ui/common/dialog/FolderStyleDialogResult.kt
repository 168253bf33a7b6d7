package com.norlalix.neatify.ui.common.dialog

/**
 * What FolderStyleDialog hands back: the icon name and the hex color (without "#").
 */
data class FolderStyleDialogResult(val icon: String, val color: String)

/**
 * A named folder color; value is the hex color without "#".
 */
data class ColorData(val name: String, val value: String)
