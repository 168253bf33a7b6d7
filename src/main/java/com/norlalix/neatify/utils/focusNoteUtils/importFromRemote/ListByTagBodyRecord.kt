/*
 * One synced record; tableName decides which fields apply, so every field except id, dates and
 * tableName may be null.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class ListByTagBodyRecord(
    val id: String, val createdDate: String, val modifiedDate: String, val tableName: String,
    val url: String?, val title: String?, val kernelId: String?, val parentId: String?,
    val pages: List<String>?, val notes: List<String>?, val sortOrder: Int?,
    val name: String?, val pageId: String?,
    val type: String?, val parentType: String?,
    val marked: Int?,
    val assets: List<String>?
)
