package com.norlalix.neatify.database

import androidx.room.Entity
import com.norlalix.neatify.models.User
import java.io.File
import kotlin.io.copyTo
import kotlin.io.extension
import org.json.JSONObject

@Entity(tableName = "assets")
class AssetModel(
    var name: String = "",
    var parentType: String = "",
    var parentId: String = "",
    var pageId: String = "",
    var title: String = ""
) : BaseModel() {

    /**
     * Includes the base fields except isSynced, plus the asset's own fields.
     */
    fun dataJSONString(): String {
        val json = JSONObject()
        json.put("id", id)
        json.put("createdTime", createdTime)
        json.put("modifiedTime", modifiedTime)
        json.put("updatedTime", updatedTime)
        json.put("isDeleted", isDeleted)
        json.put("name", name)
        json.put("title", title)
        json.put("parentType", parentType)
        json.put("parentId", parentId)
        json.put("pageId", pageId)
        return json.toString()
    }

    /**
     * Gets the file associated with the asset
     * @return File object
     */
    val file: File get() {
        return User.getAssetFile(pageId, name)
    }

    /**
     * Gets the file if it exists, null otherwise
     * @return File object if exists, null otherwise
     */
    val existFile: File? get() {
        val file = file
        return if (file.exists()) file else null
    }

    /**
     * Saves the file to the asset directory
     * @param file The file to save
     * @return true if successful, false otherwise
     */
    fun saveFile(file: File): Boolean {
        try {
            // Keeps the extension with its dot, so "photo.png" gives ".png" and a file without an
            // extension gives "".
            val ext = file.extension.let { if (it.isNotEmpty()) ".$it" else it }
            // The stored name becomes the asset id plus that extension, for example "<id>.png",
            // whatever the source file was called.
            name = "$id$ext"
            val saveFile = User.getAssetFile(pageId, name)
            // Overwrite is true, so saving again replaces an earlier copy with the same name.
            file.copyTo(saveFile, true)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
