/*
 * Duplicates pages together with the files they point to and the mind maps, bookmarks and media
 * marks they use. New database records are collected in in-memory lists and are not written
 * immediately. Each copyPage call copies or writes files on disk right away, and it queues the new
 * records and the changed folders and tags. execute then inserts the queued records, calls the
 * sync fetch and updates the folders and tags. Call copyPage for each page first and execute once
 * at the end, because file copies already exist on disk before any record is stored.
 */
package com.norlalix.neatify.utils

import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.BookmarkModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageImageRemark
import com.norlalix.neatify.database.PageMediaRemark
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import org.json.JSONArray
import org.json.JSONObject

class CopyModel {
    /**
     * These pending lists are filled by copyPage and its helpers and read only by execute. Nothing
     * clears them, so one instance carries every copy made on it. newFolders also holds the folder
     * objects that later calls reuse.
     */
    private val newFolders = mutableListOf<FolderModel>()
    private val newTags = mutableListOf<TagModel>()
    private val newPages = mutableListOf<PageModel>()
    private val newAssets = mutableListOf<AssetModel>()
    private val newMindMaps = mutableListOf<MindMapModel>()
    private val newBookmarks = mutableListOf<BookmarkModel>()
    private val newMediaMarks = mutableListOf<MediaMarkModel>()

    /**
     * 复制页面
     */
    fun copyPage(page: PageModel, title: String? = null) {
        // A null title keeps the original title. An empty string is not null, so it replaces the
        // original title.
        val pageTitle = title ?: page.title
        // contentId is not passed here. Each type branch below sets it from the new content asset
        // it creates, except clip.
        val newModel = PageModel(
            pageTitle,
            page.text,
            page.parentId,
            marked = page.marked,
            locked = page.locked,
            type = page.type,
            ext = page.ext,
            remark = page.remark
        )
        // Any return inside a branch, such as a missing asset record or file or an unknown type,
        // ends the copy. Nothing is then queued for the page, its folder or its tags, though files
        // already copied by that branch stay on disk.
        when (page.type) {
            "audio", "video" -> {
                val asset = DbManager.assetDao().getById(page.contentId) ?: return
                val originalFile = User.getAssetFile(asset.pageId, asset.name)
                if (!originalFile.exists()) return
                // For example, "x.mp3" gives ".mp3", and a file with no extension gives "", so the
                // new name is just the asset id.
                val extension = originalFile.extension.let { if (it.isNotEmpty()) ".$it" else "" }
                val newAsset = AssetModel(parentId = newModel.id, parentType = "page", pageId = newModel.id, title = asset.title)
                // Because the file is named after the new asset id, it cannot reuse the original
                // file's name.
                newAsset.name = "${newAsset.id}$extension"
                newModel.contentId = newAsset.id
                // Passing true overwrites any file already at the target path.
                originalFile.copyTo(User.getAssetFile(newAsset.pageId, newAsset.name), true)
                newAssets.add(newAsset)
                // 复制媒体标记
                copyMediaMarkByPageId(page.id, newModel.id)
                // 复制波形图
                val mediaRemark = PageMediaRemark.fromString(newModel.remark)
                if (mediaRemark.wave.isNotEmpty()) {
                    val wave = DbManager.assetDao().getById(mediaRemark.wave)
                    wave?.let {
                        val waveAsset = copyAsset(it, newModel.id, "page", newModel.id)
                        waveAsset?.let {
                            // The remark is rebuilt from the new waveform asset id only when
                            // copyAsset succeeds. Otherwise the copied remark is left unchanged.
                            newModel.remark = PageMediaRemark(it.id).toString()
                        }
                    }
                }
            }

            "image" -> {
                // 复制图片
                val mediaRemark = PageImageRemark.fromString(page.remark)
                // This local list shadows the field of the same name and holds only ids. copyAsset
                // still queues the asset models into the field.
                val newAssets = arrayListOf<String>()
                // 逐一复制
                mediaRemark.order.forEach {
                    // Ids whose record or file is missing are skipped, and the rest keep their
                    // order. For example, order [a, b, c] with b missing becomes [a', c'].
                    DbManager.assetDao().getById(it)?.let { asset ->
                        copyAsset(asset, newModel.id, "page", newModel.id)?.apply {
                            newAssets.add(this.id)
                        }
                    }
                }
                newModel.remark = PageImageRemark(newAssets).toString()
            }

            "pdf" -> {
                val asset = DbManager.assetDao().getById(page.contentId) ?: return
                val originalFile = User.getAssetFile(asset.pageId, asset.name)
                if (!originalFile.exists()) return
                val extension = originalFile.extension.let { if (it.isNotEmpty()) ".$it" else "" }
                val newAsset = AssetModel(parentId = newModel.id, parentType = "page", pageId = newModel.id, title = asset.title)
                newAsset.name = "${newAsset.id}$extension"
                newModel.contentId = newAsset.id
                val newAssetFile = User.getAssetFile(newAsset.pageId, newAsset.name)
                newAssetFile.delete()
                originalFile.copyTo(newAssetFile, true)
                newAssets.add(newAsset)
            }

            "clip" -> {
                // 剪藏页面无需复制资源
            }

            "page" -> {
                // A page's content is a JSON file. Its top-level "id" is removed before copying,
                // and every other key is carried over as text.
                val asset = DbManager.assetDao().getById(page.contentId) ?: return
                val originalFile = User.getAssetFile(asset.pageId, asset.name)
                if (!originalFile.exists()) return
                val content = originalFile.readText()
                val original = JSONObject(content)
                if (original.has("id")) {
                    original.remove("id")
                }
                var innerContent = original.toString()
                // The ids found in the content drive the three loops below. Each match is replaced
                // by plain string substitution over the whole JSON text, so every occurrence of an
                // old id is rewritten.
                val options = ContentUtils.getPageOptions(innerContent)
                // 复制卡片内资源文件
                options.assetIds.forEach { oldId ->
                    DbManager.assetDao().getById(oldId)?.let { oldAsset ->
                        copyAsset(oldAsset, newModel.id, "page", newModel.id)?.let {
                            // 替换内容中的id
                            innerContent = innerContent.replace(oldAsset.id, it.id)
                        }
                    }
                }
                // 复制卡片内脑图
                options.mindMapIds.forEach { oldId ->
                    DbManager.mindMapDao().getById(oldId)?.let { oldMindMap ->
                        copyMindMap(oldMindMap, newModel.id)?.let {
                            // 替换内容中的id
                            innerContent = innerContent.replace(oldMindMap.id, it.id)
                            // Both the mind map's record id and its kernel id are swapped, since
                            // the content may mention either one.
                            innerContent = innerContent.replace(oldMindMap.kernelId, it.kernelId)
                        }
                    }
                }
                // 复制卡片内的书签
                options.bookmarkKernelIds.forEach { oldKernelId ->
                    DbManager.bookmarkDao().getByKernelId(oldKernelId)?.let { oldBookmark ->
                        val newBookmark = copyBookmark(oldBookmark, newModel.id)
                        // 替换内容中的id
                        innerContent = innerContent.replace(oldBookmark.kernelId, newBookmark.kernelId)
                    }
                }
                // 复制卡片资源文件
                val newAsset = AssetModel(parentId = newModel.id, parentType = "page", pageId = newModel.id, title = asset.title)
                // Unlike the other branches, this content file is named after the new page id, not
                // the new asset id.
                newAsset.name = "${newModel.id}.json"
                newModel.contentId = newAsset.id
                val newAssetFile = User.getAssetFile(newAsset.pageId, newAsset.name)
                newAssetFile.delete()
                newAssetFile.writeText(innerContent)
                newAssets.add(newAsset)
            }

            "mindmap" -> {
                val asset = DbManager.assetDao().getById(page.contentId) ?: return
                val originalFile = User.getAssetFile(asset.pageId, asset.name)
                if (!originalFile.exists()) return
                var content = originalFile.readText()
                val original = JSONObject(content)
                if (original.has("id")) {
                    original.remove("id")
                }
                // Later id replacements work on this string. The JSONObject is only read to find
                // image ids.
                content = original.toString()
                if (original.has("data")) {
                    val data = original.getJSONObject("data")
                    // 处理图片资源文件
                    val assetIds = arrayListOf<String>()
                    // 合并图片
                    if (data.has("slots")) {
                        // Image ids are collected from every slot's images entries that have an
                        // "id" key.
                        val slots = data.getJSONArray("slots")
                        for (slotIndex in 0 until slots.length()) {
                            val slot = slots.getJSONObject(slotIndex)
                            if (slot.has("images")) {
                                val images = slot.getJSONArray("images")
                                for (imageIndex in 0 until images.length()) {
                                    val image = images.getJSONObject(imageIndex)
                                    if (image.has("id")) {
                                        val imageId = image.getString("id")
                                        assetIds.add(imageId)
                                    }
                                }
                            }
                        }
                    }
                    // 根据子节点查找图片
                    if (data.has("children")) {
                        // The root data object is wrapped in a one-element array so
                        // getMindMapOptions receives a JSONArray that starts at the root. This
                        // runs only when data has a "children" key.
                        val children = JSONArray()
                        children.put(data)
                        val options = ContentUtils.getMindMapOptions(children)
                        assetIds.addAll(options.assetIds)
                    }
                    // 开始逐个复制
                    assetIds.forEach { oldId ->
                        DbManager.assetDao().getById(oldId)?.let { oldAsset ->
                            copyAsset(oldAsset, newModel.id, "page", newModel.id)?.let {
                                // 替换内容中的id
                                content = content.replace(oldAsset.id, it.id)
                            }
                        }
                    }
                }
                // The rewritten mind map JSON is written under a name made from the new asset id.
                val newAsset = AssetModel(parentId = newModel.id, parentType = "page", pageId = newModel.id, title = asset.title)
                newAsset.name = "${newAsset.id}.json"
                newModel.contentId = newAsset.id
                val newAssetFile = User.getAssetFile(newAsset.pageId, newAsset.name)
                newAssetFile.delete()
                newAssetFile.writeText(content)
                newAssets.add(newAsset)
            }

            else -> return
        }
        // 把新页面加入父级文件夹
        val folder = (DbManager.folderDao().getById(page.parentId) ?: DbManager.folderDao().getById("unknown-folder")!!)
            .let { found -> newFolders.find { it.id == found.id } ?: found }
        // If the original parent folder is missing, the "unknown-folder" record is used instead,
        // and a null result there throws. A folder already queued by an earlier call is reused, so
        // several copies build up on one object. For example, pageIds "p1" becomes "p1,n1" and
        // then "p1,n1,n2".
        folder.pageIds = if (folder.pageIds.isEmpty()) {
            newModel.id
        } else {
            val ids = folder.pageIds.split(",").toMutableList()
            ids.add(newModel.id)
            ids.joinToString(",")
        }
        // This is an identity check, so a reused folder object is queued only once.
        if (newFolders.none { it === folder }) newFolders.add(folder)
        // 把新页面加入原页面的标签
        TagViewModel.getInstance().getPageTagsById(page.id).forEach {
            // The new page id is appended to each tag that holds the source page, using the same
            // comma-joined format as folders.
            it.pageIds = if (it.pageIds.isEmpty()) {
                newModel.id
            } else {
                val ids = it.pageIds.split(",").toMutableList()
                ids.add(newModel.id)
                ids.joinToString(",")
            }
            // newTags is not deduplicated. For two copied pages that share a tag, whether both new
            // ids survive depends on whether getPageTagsById returns the same tag object each
            // time.
            newTags.add(it)
        }
        // The page is queued last, only after every step above has finished without returning.
        newPages.add(newModel)
    }

    /**
     * 复制资产
     */
    private fun copyAsset(oldModel: AssetModel, parentId: String, parentType: String, pageId: String): AssetModel? {
        // This returns null when the source file is missing or the target file does not exist
        // after the copy. Only a successful copy is queued. The caller chooses the parent, for
        // example the new page with "page", or the new mind map with "mindMap".
        val originalFile = User.getAssetFile(oldModel.pageId, oldModel.name)
        if (originalFile.exists()) {
            val newModel = AssetModel(parentId = parentId, parentType = parentType, pageId = pageId, title = oldModel.title)
            val extension = originalFile.extension.let { if (it.isNotEmpty()) ".$it" else "" }
            newModel.name = "${newModel.id}$extension"
            val newFile = User.getAssetFile(newModel.pageId, newModel.name)
            originalFile.copyTo(newFile, true)
            if (newFile.exists()) {
                newAssets.add(newModel)
                return newModel
            }
        }
        return null
    }

    /**
     * 复制脑图
     */
    private fun copyMindMap(oldModel: MindMapModel, newPageId: String): MindMapModel? {
        val asset = DbManager.assetDao().getById(oldModel.contentId) ?: return null
        val originalFile = User.getAssetFile(asset.pageId, asset.name)
        if (originalFile.exists()) {
            // A fresh kernel id with the "if-mm" prefix is made, so content rewritten by copyPage
            // refers to the new mind map.
            val newModel = MindMapModel(oldModel.title, CommonUtils.newKernelId("if-mm"), pageId = newPageId)
            // The mind map's content asset is named after the new mind map id.
            val newAsset = AssetModel("${newModel.id}.json", "mindMap", newModel.id, newPageId)
            newModel.contentId = newAsset.id
            // Unlike the page branches, the "id" key is not removed from this JSON.
            var content = originalFile.readText()
            val original = JSONObject(content)
            if (original.has("data")) {
                val data = original.getJSONObject("data")
                // 复制子项内容
                // 处理图片资源文件
                val assetIds = arrayListOf<String>()
                // 合并图片
                if (data.has("slots")) {
                    val slots = data.getJSONArray("slots")
                    for (slotIndex in 0 until slots.length()) {
                        val slot = slots.getJSONObject(slotIndex)
                        if (slot.has("images")) {
                            val images = slot.getJSONArray("images")
                            for (imageIndex in 0 until images.length()) {
                                val image = images.getJSONObject(imageIndex)
                                if (image.has("id")) {
                                    val imageId = image.getString("id")
                                    assetIds.add(imageId)
                                }
                            }
                        }
                    }
                }
                // 根据子节点查找图片
                if (data.has("children")) {
                    val children = JSONArray()
                    children.put(data)
                    val options = ContentUtils.getMindMapOptions(children)
                    assetIds.addAll(options.assetIds)
                }
                // 开始逐个复制
                assetIds.forEach { oldId ->
                    DbManager.assetDao().getById(oldId)?.let { oldAsset ->
                        copyAsset(oldAsset, newModel.id, "mindMap", newPageId)?.let {
                            // 替换内容中的id
                            content = content.replace(oldAsset.id, it.id)
                        }
                    }
                }
            }
            // The record and its content asset are queued only when the source content file
            // exists. Otherwise null is returned and copyPage leaves the old ids in place.
            val newAssetFile = User.getAssetFile(newAsset.pageId, newAsset.name)
            newAssetFile.delete()
            newAssetFile.writeText(content)
            newAssets.add(newAsset)
            newMindMaps.add(newModel)
            return newModel
        }
        return null
    }

    /**
     * 复制书签
     */
    private fun copyBookmark(oldModel: BookmarkModel, newPageId: String): BookmarkModel {
        // This passes only the old title, a new kernel id with the "bm-em" prefix and the new page
        // id. It never fails, and it queues the bookmark immediately.
        val newModel = BookmarkModel(oldModel.title, CommonUtils.newKernelId("bm-em"), newPageId)
        newBookmarks.add(newModel)
        return newModel
    }

    /**
     * 复制媒体标记
     */
    private fun copyMediaMarkByPageId(oldPageId: String, newPageId: String) {
        // Each mark of the source page is recreated with the same type, title and time range,
        // attached to the new page.
        DbManager.mediaMarkDao().list(oldPageId).forEach {
            val newModel = MediaMarkModel(it.type, it.title, it.startTime, it.endTime, newPageId)
            newMediaMarks.add(newModel)
        }
    }

    /**
     * 执行
     */
    suspend fun execute() {
        // Records are inserted in this order: assets, bookmarks, mind maps, pages and media marks.
        // After that, the sync fetch runs, and folders and tags are updated last. An empty list
        // passes an empty vararg.
        DbManager.assetDao().insert(*newAssets.toTypedArray())
        DbManager.bookmarkDao().insert(*newBookmarks.toTypedArray())
        DbManager.mindMapDao().insert(*newMindMaps.toTypedArray())
        DbManager.pageDao().insert(*newPages.toTypedArray())
        DbManager.mediaMarkDao().insert(*newMediaMarks.toTypedArray())
        SyncViewModel.getInstance().fetch()
        FolderViewModel.getInstance().update(*newFolders.toTypedArray())
        TagViewModel.getInstance().update(*newTags.toTypedArray())
    }
}
