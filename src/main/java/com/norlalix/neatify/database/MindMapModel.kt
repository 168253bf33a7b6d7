/*
 * A mind map row linked to a page. Its contentId points at an asset row, which contentAsset loads
 * and dataJSONString exports only by id.
 */
package com.norlalix.neatify.database

import androidx.room.Entity
import org.json.JSONObject

@Entity(tableName = "mindMaps")
class MindMapModel(
    var title: String = "",
    var kernelId: String = "",
    var contentId: String = "",
    var pageId: String = "",
) : BaseModel() {

    /**
     * Each read runs a fresh assetDao lookup with no caching, and yields null when no asset has
     * contentId.
     */
    val contentAsset: AssetModel? get() {
        val asset = DbManager.assetDao().getById(contentId)
        return asset
    }

    fun dataJSONString(): String {
        // 创建JSON字符串
        val jsonData = JSONObject().apply {
            put("id", id)
            put("createdTime", createdTime)
            put("modifiedTime", modifiedTime)
            put("updatedTime", updatedTime)
            put("isDeleted", isDeleted)
            put("title", title)
            put("pageId", pageId)
            put("kernelId", kernelId)
            put("contentId", contentId)
        }
        return jsonData.toString()
    }
}
