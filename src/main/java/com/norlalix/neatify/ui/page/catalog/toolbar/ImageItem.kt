package com.norlalix.neatify.ui.page.catalog.toolbar

/**
 * One picked image for ToolbarItemImage: asset id, asset URL and width/height ratio.
 */
internal class ImageItem(val id: String, val path: String, val ratio: Double)
