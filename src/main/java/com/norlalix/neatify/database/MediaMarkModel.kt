/*
 * Stores a titled start-to-end time span tied to a page and exports it as JSON. As a data class,
 * its equals and hashCode cover only the five constructor fields, not the inherited id or
 * timestamps. Two marks with the same values on the same page therefore compare equal.
 */
package com.norlalix.neatify.database

import androidx.room.Entity
import org.json.JSONObject

/**
 * 音视频标记点
 */
@Entity(tableName = "mediaMarks")
data class MediaMarkModel(
    var type: Int = 0,
    var title: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var pageId: String = "",
) : BaseModel() {

    fun dataJSONString(): String {
        // 创建JSON字符串
        val jsonData = JSONObject().apply {
            put("id", id)
            put("createdTime", createdTime)
            put("modifiedTime", modifiedTime)
            put("updatedTime", updatedTime)
            put("isDeleted", isDeleted)
            put("type", type)
            put("title", title)
            put("startTime", startTime)
            put("endTime", endTime)
            put("pageId", pageId)
        }
        return jsonData.toString()
    }
}
