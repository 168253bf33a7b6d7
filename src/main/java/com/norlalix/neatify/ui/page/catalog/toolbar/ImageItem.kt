package com.norlalix.neatify.ui.page.catalog.toolbar

/**
 * Private, so only code in this file can create or use it.
 */
private class ImageItem(val id: String, val path: String, val ratio: Double)
