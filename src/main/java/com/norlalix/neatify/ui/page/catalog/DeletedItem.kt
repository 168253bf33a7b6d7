package com.norlalix.neatify.ui.page.catalog

/**
 * File-private, so code outside DeletedItem.kt cannot refer to it.
 */
private class DeletedItem(val id: String, val tableName: String, val title: String, val parentId: String, val modifiedTime: Long)
