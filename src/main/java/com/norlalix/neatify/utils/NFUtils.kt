/*
 * Imports an unzipped archive as a new page: the archive is extracted to a scratch folder, its
 * meta.json names the page file, and every referenced image, mind map and content file is copied
 * or rewritten as a new AssetModel. Each new id is swapped into the JSON text before that text is
 * saved. Database rows are written only after all files are in place, and the scratch folder is
 * cleared on every exit.
 */
package com.norlalix.neatify.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Imports an unzipped archive as a new page under parentId. Returns false if meta.json, the page
 * file or its content file is missing, or on IOException or malformed JSON.
 */
suspend fun importNF(file: File, title: String, parentId: String): Boolean = withContext(Dispatchers.IO) {
    val tempFile = User.tempFile
    try {
        tempFile.mkdirs()
        ZipUtils.unzip(file, tempFile)
        val metaFile = File(tempFile, "meta.json")
        if (!metaFile.exists()) {
            return@withContext false
        }
        val meta = Gson().fromJson(metaFile.readText(), NfMeta::class.java)
        val assets = mutableListOf<AssetModel>()
        val mindMaps = mutableListOf<MindMapModel>()
        val assetFileMap: MutableMap<String, File> = mutableMapOf()
        // Indexes every extracted file by base name, including meta.json and the page and mind map
        // JSON files; a later file with the same base name replaces an earlier one.
        tempFile.listFiles().forEach { assetFileMap[it.nameWithoutExtension] = it }
        var pageFile = File(tempFile, "${meta.pageId}.json")
        if (!pageFile.exists()) {
            return@withContext false
        }
        val pageModel = PageModel(title, parentId = parentId)
        var json = pageFile.readText()
        val options = ContentUtils.getPageOptions(json)
        // An asset id with no matching file gives null, so the page JSON keeps its old id for it.
        options.assetIds.forEach {
            importAsset(it, assetFileMap, pageModel.id, "page", pageModel.id)?.also { asset ->
                json = json.replace(it, asset.id)
                assets.add(asset)
            }
        }
        options.mindMapIds.forEachIndexed { index, id ->
            pageFile = File(tempFile, "$id.json")
            if (!pageFile.exists()) {
                // Skips only this mind map, as continue would.
                return@forEachIndexed
            }
            val mindMapModel = MindMapModel(pageId = pageModel.id, kernelId = CommonUtils.newKernelId("if-mm"))
            json = json.replace(id, mindMapModel.id)
                .replace(options.mindMapKernelIds[index], mindMapModel.kernelId)
            var data = pageFile.readText()
            val mindMapData = JSONObject(data)
            if (mindMapData.has("data")) {
                // Wraps the single data object in an array because getMindMapOptions takes a
                // JSONArray.
                val dataJson = JSONArray()
                dataJson.put(mindMapData.getJSONObject("data"))
                val mindMapOptions = ContentUtils.getMindMapOptions(dataJson)
                mindMapOptions.assetIds.forEach { imageId ->
                    importAsset(imageId, assetFileMap, mindMapModel.id, "mindMap", pageModel.id)?.also {
                        data = data.replace(imageId, it.id)
                        assets.add(it)
                    }
                }
            }
            // The mind map content itself is stored as an asset of the mind map
            importAsset(
                id,
                assetFileMap,
                mindMapModel.id,
                "mindMap",
                pageModel.id,
                data
            )?.also { mindMapAsset ->
                assets.add(mindMapAsset)
                mindMapModel.contentId = mindMapAsset.id
                mindMaps.add(mindMapModel)
            }
        }
        // Stores the page JSON after every id swap above; this file was checked at the start, so
        // null here comes only from importAsset failing to find it.
        importAsset(meta.pageId, assetFileMap, pageModel.id, "page", pageModel.id, json)?.also { jsonAsset ->
            assets.add(jsonAsset)
            pageModel.contentId = jsonAsset.id
            // Strips line breaks and caps the preview: 150 characters keep the first 100, and an
            // empty text becomes a single space.
            pageModel.text = options.text.toString().replace("[\n\r]".toRegex(), "").let {
                if (it.length > 100) it.substring(0, 100) else it.ifEmpty { " " }
            }
            DbManager.assetDao().insert(*assets.toTypedArray())
            DbManager.mindMapDao().insert(*mindMaps.toTypedArray())
            DbManager.pageDao().insert(pageModel)
            DbManager.folderDao().getById(parentId)?.also {
                // An empty list starts fresh, so "" becomes just the new id and "a,b" becomes
                // "a,b,<new id>".
                val pageList = if (it.pageIds.isEmpty()) mutableListOf() else it.pageIds.split(",").toMutableList()
                pageList.add(pageModel.id)
                it.pageIds = pageList.joinToString(",")
                DbManager.folderDao().update(it)
            }
            FileUtils.deleteRecursive(tempFile)
            return@withContext true
        }
        return@withContext false
    } catch (e: IOException) {
        return@withContext false
    } catch (e: JSONException) {
        return@withContext false
    } catch (e: JsonParseException) {
        return@withContext false
    } finally {
        // The unzipped files go, whether the import ends early, fails or succeeds.
        FileUtils.deleteRecursive(tempFile)
    }
}


// With contentStr given, it is written as the asset's content instead of moving the extracted file
private suspend fun importAsset(
    oldAssetId: String,
    assetMap: Map<String, File>,
    parentId: String,
    parentType: String,
    pageId: String,
    contentStr: String? = null
): AssetModel? {
    // Returns null when the archive has no file for this id.
    return if (assetMap.containsKey(oldAssetId)) {
        withContext(Dispatchers.IO) {
            val file = assetMap[oldAssetId]!!
            val asset = AssetModel(parentType = parentType, parentId = parentId, pageId = pageId)
            // A moved file keeps its extension under the new asset id, for example "<id>.png".
            // Written content is named after the parent, so mind map content takes the mind map id
            // and page content the page id.
            asset.name = if (contentStr == null) "${asset.id}.${file.extension}" else "$parentId.json"
            val assetFile = User.getAssetFile(pageId, asset.name)
            // Clears any file already at the target path before moving or writing.
            assetFile.delete()
            if (contentStr == null) {
                // A failed move gives null, and the caller then skips this asset.
                if (!file.renameTo(assetFile)) return@withContext null
            } else {
                assetFile.writeText(contentStr)
            }
            asset
        }
    } else {
        null
    }
}
