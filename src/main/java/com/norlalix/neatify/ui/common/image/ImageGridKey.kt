package com.norlalix.neatify.ui.common.image

/**
 * Grid key of a tile: its asset id, or "add" for the add tile.
 */
internal fun ImageGridKey(item: ImageItem): Any = item.asset?.id ?: "add"
