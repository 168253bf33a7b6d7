/*
 * Defines the folders table row and seeds the fixed folders the rest of the app looks up by id.
 * Room skips children, showIcon, showColor and pageIdList because they are @Ignore, and
 * dataJSONString leaves them out too. initFolder reads and writes through DbManager.folderDao(),
 * so the database must be reachable when it runs.
 */
package com.norlalix.neatify.database

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.room.Entity
import androidx.room.Ignore
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import org.json.JSONObject

@Entity(tableName = "folders")
class FolderModel(
    var title: String = "",
    var icon: String = "folder",
    var color: String = "343A40",
    var parentId: String = "",
    var folderIds: String = "",
    var pageIds: String = "",
    //子目录
    @Ignore
    var children: MutableList<FolderModel> = mutableListOf(),
    @Ignore
    var showIcon: FaIconType = FaRegularIcon.folder,
    @Ignore
    var showColor: Color = Color(0xFF343A40),
) : BaseModel() {
    // Room needs a public no-arg constructor; the Color parameter keeps Kotlin's own one hidden.
    constructor() : this(title = "")

    @Ignore
    var pageIdList: MutableList<String> = mutableListOf()

    /**
     * Builds a flat JSON object from the inherited BaseModel fields and the stored folder columns.
     * folderIds and pageIds are written as their raw strings, not as arrays.
     */
    fun dataJSONString(): String {
        // 创建JSON字符串
        val jsonData = JSONObject().apply {
            put("id", id)
            put("createdTime", createdTime)
            put("modifiedTime", modifiedTime)
            put("updatedTime", updatedTime)
            put("isDeleted", isDeleted)
            put("title", title)
            put("icon", icon)
            put("color", color)
            put("parentId", parentId)
            put("folderIds", folderIds)
            put("pageIds", pageIds)
        }
        return jsonData.toString()
    }

    companion object {
        /**
         * Runs synchronously on the caller's thread and touches only the rows with ids
         * unknown-folder, marked-folder and root-folder. The context is used only to read the
         * localized titles.
         */
        fun initFolder(context: Context) {
            var unknownFolder = DbManager.folderDao().getById("unknown-folder")
            var markedFolder = DbManager.folderDao().getById("marked-folder")
            var rootFolder = DbManager.folderDao().getById("root-folder")
            val unknownFolderTitle = context.getString(R.string.unknown_folder)
            val starTitle = context.getString(R.string.star)
            if (unknownFolder == null) {
                unknownFolder = FolderModel().apply {
                    id = "unknown-folder"
                    title = unknownFolderTitle
                }
                DbManager.folderDao().insert(unknownFolder)
            } else if (unknownFolder.title != unknownFolderTitle || unknownFolder.isDeleted != 0) {
                unknownFolder.apply {
                    title = unknownFolderTitle
                    isDeleted = 0
                }
                DbManager.folderDao().update(unknownFolder)
            }
            if (markedFolder == null) {
                markedFolder = FolderModel().apply {
                    id = "marked-folder"
                    icon = "star"
                    title = starTitle
                }
                DbManager.folderDao().insert(markedFolder)
            } else if (markedFolder.title != starTitle || markedFolder.isDeleted != 0) {
                markedFolder.apply {
                    title = starTitle
                    isDeleted = 0
                }
                DbManager.folderDao().update(markedFolder)
            }
            // The root folder is created only when missing and is never retitled or restored from
            // isDeleted.
            if (rootFolder == null) {
                rootFolder = FolderModel().apply {
                    id = "root-folder"
                }
                DbManager.folderDao().insert(rootFolder)
            }
        }
    }
}
