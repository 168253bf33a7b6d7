package com.norlalix.neatify.ui.page.catalog

/**
 * One row of the wastepaper basket: a deleted folder or page.
 */
class DeletedItem(val id: String, val tableName: String, val title: String, val parentId: String, val modifiedTime: Long)
