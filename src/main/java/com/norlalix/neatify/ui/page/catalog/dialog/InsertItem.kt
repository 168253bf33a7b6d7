/*
 * Holds one item's ids, title, table name and modified time; kernelId may be null.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

class InsertItem(
    val id: String,
    val title: String,
    val tableName: String,
    val pageId: String,
    val modifiedTime: Long,
    val kernelId: String? = null
)
