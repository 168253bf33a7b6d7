/*
 * Room entity for a bookmark that points at a kernelId inside a page, with a JSON form of its
 * fields.
 */
package com.norlalix.neatify.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import org.json.JSONObject

@Entity(tableName = "bookmarks")
class BookmarkModel(
    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "kernelId")
    var kernelId: String = "",

    @ColumnInfo(name = "pageId")
    var pageId: String = ""
) : BaseModel() {
    /**
     * Writes the base fields plus title, kernelId and pageId; the isSynced flag is not put in the
     * JSON.
     */
    fun dataJSONString(): String {
        val json = JSONObject()
        json.put("id", id)
        json.put("createdTime", createdTime)
        json.put("modifiedTime", modifiedTime)
        json.put("updatedTime", updatedTime)
        json.put("isDeleted", isDeleted)

        json.put("title", title)
        json.put("kernelId", kernelId)
        json.put("pageId", pageId)

        return json.toString()
    }
}
