/*
 * Room entity for a tag, whose pageIds holds the linked page ids in one string, with a method that
 * writes all its fields to JSON.
 */
package com.norlalix.neatify.database

import androidx.room.Entity
import org.json.JSONObject

@Entity(tableName = "tags")
class TagModel(
    var title: String = "",
    var sortOrder: Int = 0,

    var pageIds: String = "",
) : BaseModel() {
    /**
     * The keys match the field names, so the string mirrors the row.
     */
    fun dataJSONString() : String {
        val jo = JSONObject()
        jo.put("id",this.id)
        jo.put("createdTime",this.createdTime)
        jo.put("modifiedTime",this.modifiedTime)
        jo.put("updatedTime",this.updatedTime)
        jo.put("isDeleted",this.isDeleted)
        // custom
        jo.put("title",this.title)
        jo.put("sortOrder",this.sortOrder)
        jo.put("pageIds",this.pageIds)
        return jo.toString()
    }
}
