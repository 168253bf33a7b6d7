/*
 * Builds a new page of a given type, puts its files into the page's asset folder, and records
 * everything in the database and the sync upload queue. createBlock first decides whether the type
 * gets one content asset. A type-specific branch then sets that asset's name and title and places
 * its file. Image pages and audio or video recordings also create extra assets, which are inserted
 * and queued on the spot. Afterwards the content asset is linked, inserted and queued, and only
 * then is the page inserted and queued, so text and remarks set in the branches are saved with it.
 */
package com.norlalix.neatify.viewModel

import com.google.gson.Gson
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.LogModel
import com.norlalix.neatify.database.PageImageRemark
import com.norlalix.neatify.database.PageMediaRemark
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.models.MindMapContentData
import com.norlalix.neatify.models.PageContent
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.ContentUtils
import java.io.File

fun createBlock (
    title: String,
    parentId: String,
    marked: Int,
    type: String,
    ext: String,
    remark: String,
    contentStr: String?,
    pageFile: File?,
    pageImages: List<File>,
    waveFile: File?,
): PageModel {
    val syncViewModel = SyncViewModel.instance

    val gson = Gson()

    // 创建页面
    val newPage = PageModel(title = title, parentId = parentId, marked = marked, type = type, ext = ext, remark = remark)

    // 创建内容
    var content: AssetModel? = null
    // Only these five types get a content asset; for clip and image, content stays null and the
    // linking step at the end is skipped.
    val needCreateContent = listOf("page", "mindmap", "pdf", "video", "audio").contains(newPage.type)
    if (needCreateContent) {
        content = AssetModel(pageId = newPage.id, parentType = "page", parentId = newPage.id)
    }
    when (newPage.type) {
        "clip" -> {
            // 添加 log
            LogModel.Companion.addLog(newPage)
        }
        "page" -> {
            // Page content is stored as JSON named after the page id, while pdf, mindmap, audio
            // and video files are named after the asset id.
            val assetFilename = "${newPage.id}.json"
            val asset = content!!
            asset.name = assetFilename
            // 有内容字符串就使用内容字符串，没有就新建
            val parsedContentStr = contentStr ?: gson.toJson(PageContent(title))
            // 资源文件
            val newFile = User.getAssetFile(newPage.id, asset.name)
            // A supplied file is moved in as is and gives the asset its title; otherwise the
            // content string, or a new PageContent built from the title, is written. Plain text is
            // taken from parsedContentStr either way, not from the moved file.
            if (pageFile != null) {
                moveFile(pageFile, newFile)
                asset.title = pageFile.nameWithoutExtension
            } else {
                newFile.writeText(parsedContentStr)
            }
            // 从内容字符串提取纯文本
            val text = ContentUtils.getText(parsedContentStr)
                .replace(Regex("[\n\r]"), "")
            // 设置内容纯文本
            newPage.text = when {
                // Text longer than 100 characters keeps only the first 100; an empty result
                // becomes a single space, so blank content stores " ".
                text.length > 100 -> text.substring(0, 100)
                text.isEmpty() -> " "
                else -> text
            }
            // 添加 log
            LogModel.Companion.addLog(newPage, newFile)
        }
        "pdf" -> {
            val asset = content!!
            asset.name = "${asset.id}.$ext"
            // A pdf needs a non-null pageFile; its name without extension becomes the asset title.
            asset.title = pageFile!!.nameWithoutExtension
            val newFile = User.getAssetFile(newPage.id, asset.name)
            moveFile(pageFile, newFile)
            // 添加 log
            LogModel.Companion.addLog(newPage, newFile)
        }
        "mindmap" -> {
            val assetFilename = "${content!!.id}.$ext"
            val asset = content
            asset.name = assetFilename
            // 有内容字符串就使用内容字符串，没有就新建
            val parsedContentStr = contentStr ?: gson.toJson(
                MindMapContent(data = MindMapContentData(title)).apply {
                    // Only the default mind map gets a bold theme font; a supplied contentStr is
                    // written unchanged.
                    data.theme.fontWeight = "bold"
                }
            )
            // 资源文件
            val newFile = User.getAssetFile(newPage.id, asset.name)
            newFile.writeText(parsedContentStr)
            // 添加 log
            LogModel.Companion.addLog(newPage, newFile)
        }
        "image" -> {
            // 转移资源文件
            val assetIds = arrayListOf<String>()
            // Each image becomes its own asset, copied rather than moved, then inserted and queued
            // at once; the collected ids are stored in the page remark.
            pageImages.forEach {
                val content = AssetModel(pageId = newPage.id, parentType = "page", parentId = newPage.id)
                content.title = it.name
                // This local ext hides the parameter and gets a leading dot only when present, so
                // photo.png gives "<id>.png" and a file with no extension gives just "<id>".
                var ext = it.extension
                if (ext.isNotEmpty()) {
                    ext = ".$ext"
                }
                content.name = content.id + ext
                val to = User.getAssetFile(newPage.id, content.name)
                it.copyTo(to, overwrite = true)
                DbManager.assetDao().insert(content)
                assetIds.add(content.id)
                // 上传数据库
                syncViewModel.addUploadTask(
                    UploadTask(content.id, "assets", content.isDeleted, content.name, content.pageId, true)
                )
            }
            newPage.remark = PageImageRemark(assetIds).toString()
        }
        "audio", "video" -> {
            // 转移语音
            if (waveFile != null) {
                // A recording gets a separate asset named and titled by its own id, with no
                // extension, and that id goes into the page remark.
                val content = AssetModel(pageId = newPage.id, parentType = "page", parentId = newPage.id)
                content.apply {
                    name = id
                    this.title = id
                }
                val to = User.getAssetFile(newPage.id, content.name)
                waveFile.copyTo(to, overwrite = true)
                DbManager.assetDao().insert(content)
                // 上传数据库
                syncViewModel.addUploadTask(
                    UploadTask(content.id, "assets", content.isDeleted, content.name, content.pageId, true)
                )
                newPage.remark = PageMediaRemark(content.id).toString()
            }

            // With an empty ext this falls back to mp4 for video and mp3 for audio; pageFile must
            // be non-null here.
            val extName = ext.ifEmpty { if (newPage.type == "video") "mp4" else "mp3" }
            val asset = content!!
            asset.name = "${asset.id}.$extName"
            asset.title = pageFile!!.name
            val newFile = User.getAssetFile(newPage.id, asset.name)
            moveFile(pageFile, newFile)
            // 添加 log
            LogModel.Companion.addLog(newPage, newFile)
        }
    }

    // contentId is set before the page is inserted below, so the stored page points at its asset.
    if (needCreateContent) {
        newPage.contentId = content!!.id
        // 记录 asset
        DbManager.assetDao().insert(content)
        // 上传数据库
        syncViewModel.addUploadTask(
            UploadTask(content.id, "assets", content.isDeleted, content.name, content.pageId, content.isDeleted != 2)
        )
    }

    // 记录 page
    DbManager.pageDao().insert(newPage)
    // 上传数据库
    syncViewModel.addUploadTask(
        UploadTask(newPage.id, "pages", newPage.isDeleted, newPage.title)
    )

    return newPage
}

// A file that can't be moved, for example from another storage volume, is copied and the original
// deleted.
private fun moveFile(file: File, target: File) {
    // renameTo reports failure by returning false instead of throwing, and that result picks the
    // copy path.
    if (!file.renameTo(target)) {
        file.copyTo(target, overwrite = true)
        file.delete()
    }
}
