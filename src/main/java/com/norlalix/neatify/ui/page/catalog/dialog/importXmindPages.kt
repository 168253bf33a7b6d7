/*
 * Parses a JSON array of mind-map contents and, for each entry, builds a mindmap page, writes that
 * content as JSON to a new asset file and inserts the asset. It then deletes the temporary
 * directory and passes the collected list to onFinished.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import com.google.gson.Gson
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.utils.FileUtils
import java.io.File

suspend fun importXmindPages(
    gson: Gson,
    contentListStr: String,
    tempDir: File,
    newPageList: MutableList<PageModel>,
    onFinished: (List<PageModel>) -> Unit,
) {
    for (content in gson.fromJson(contentListStr, Array<MindMapContent>::class.java).toList()) {
        val title = content.data.name ?: ""
        val page = PageModel(title, type = "mindmap", ext = "json")

        computedSlots(page, content.data, tempDir)

        val assetModel = AssetModel(parentType = "page", pageId = page.id, parentId = page.id)
        assetModel.name = "${assetModel.id}.json"
        assetModel.file.writeText(gson.toJson(content))

        // Each page only gets its asset id and is added to the list here; it is not inserted into
        // the database.
        page.contentId = assetModel.id
        DbManager.assetDao().insert(assetModel)

        newPageList.add(page)
    }
    FileUtils.deleteRecursive(tempDir)
    onFinished(newPageList)
}
