/*
 * Imports a zipped notebook archive into the local database as a new folder. importFN unpacks the
 * archive into the user's temp directory and reads meta.json, and getPageData walks the page tree
 * and gives each page a fresh id. Each page's JSON is rewritten so that old asset, mind map,
 * kernel and page-link ids point to new ones, and importAsset copies or writes each file into
 * asset storage. Database records are inserted only after every page is processed, and the new
 * folder is then appended to its parent's comma-separated folder list. isInsideDir limits page and
 * mind map lookups to the unpacked directory.
 */
package com.norlalix.neatify.utils

import android.content.Context
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Runs on the IO dispatcher and returns true only when the whole archive was processed and
 * inserted. It returns false when meta.json is absent or an IOException or JSONException is
 * thrown. Pages whose content file is missing are skipped and do not fail the import.
 */
suspend fun importFN(
    context: Context,
    file: File,
    title: String,
    parentId: String
): Boolean = withContext(Dispatchers.IO) {
    val tempPath = User.tempFile
    try {
        with(tempPath) {
            mkdirs()
            ZipUtils.unzip(file, this)
            val meta = File(this, "meta.json")
            // Without meta.json nothing is known about the pages, so the import stops here.
            if (!meta.exists()) return@withContext false
            val metaJSON = JSONObject(meta.readText())
            val pages = mutableListOf<PageModel>()
            val assets = mutableListOf<AssetModel>()
            val mindMaps = mutableListOf<MindMapModel>()
            val folder = FolderModel(title, parentId = parentId)
            // getJSONArray throws a JSONException if "pages" is absent, and the catch below
            // handles it.
            val pagesArray = metaJSON.getJSONArray("pages")
            val pageIds = mutableListOf<String>()
            for (i in 0 until pagesArray.length()) {
                pageIds.add(pagesArray.getString(i))
            }
            val importPages = getPageData(
                pageIds,
                metaJSON,
                this
            )
            // Linked pages are imported too, unless they are already part of the page tree
            if (metaJSON.has("pageLinks")) {
                val pageLinksArray = metaJSON.getJSONArray("pageLinks")
                val pageLinkIds = mutableListOf<String>()
                for (i in 0 until pageLinksArray.length()) {
                    pageLinkIds.add(pageLinksArray.getString(i))
                }
                // Each link target gets its own fresh id. Duplicates are matched by old id, so a
                // page reached both through the tree and through a link keeps the id from the tree
                // walk.
                getPageData(
                    pageLinkIds,
                    metaJSON, this
                ).forEach {
                    if (!importPages.any { (oldId) -> it.oldId == oldId }) {
                        importPages.add(it)
                    }
                }
            }
            // Asset files from the unpacked root and its "assets" folder, keyed by name without extension
            val tAssetFiles = mutableMapOf<String, File>()
            // Keys drop the extension, so "abc.json" and "abc.png" share the key "abc", and the
            // file listed later wins.
            for (file in listFiles()!!) {
                if (file.isFile) {
                    tAssetFiles[file.nameWithoutExtension] = file
                }
            }
            val assetsFile = File(this, "assets")
            if (assetsFile.exists()) {
                // Files in "assets" are read after the root files, so they replace a root file
                // with the same base name.
                for (file in assetsFile.listFiles()!!) {
                    if (file.isFile) {
                        tAssetFiles[file.nameWithoutExtension] = file
                    }
                }
            }
            // Destructured as old id, new id and raw JSON, in the order getPageData builds each
            // ImportPage.
            for ((oldPageId, newPageId, contentStr) in importPages) {
                var contentStr1 = contentStr
                val pageContentJSON = JSONObject(contentStr)
                // The exported id is removed from the stored content; the page's identity comes
                // from newPageId.
                pageContentJSON.remove("id")
                contentStr1 = pageContentJSON.toString()
                val page = PageModel(parentId = folder.id)
                page.id = newPageId
                page.title = if (pageContentJSON.has("title"))
                    pageContentJSON.getString("title") else context.getString(R.string.no_title_page)
                // Ids are read from the id-free content and swapped with plain string replace,
                // which changes every occurrence of the old id anywhere in the text.
                val pageOptions = ContentUtils.getPageOptions(contentStr1)
                for (assetId in pageOptions.assetIds) {
                    val asset = importAsset(
                        assetId,
                        tAssetFiles,
                        page.id,
                        "page",
                        page.id
                    )
                    if (asset != null) {
                        contentStr1 = contentStr1.replace(assetId, asset.id)
                        assets.add(asset)
                    }
                }
                // indexM pairs each mind map id with the kernel id at the same position in
                // mindMapKernelIds.
                for ((indexM, mindMapId) in pageOptions.mindMapIds.withIndex()) {
                    val mindFile = File(this, "$mindMapId.json")
                    // Mind map files that are absent or resolve outside the unpacked directory are
                    // skipped, and their ids stay unchanged in the page.
                    if (!isInsideDir(this, mindFile) || !mindFile.exists()) continue
                    val mindModel = MindMapModel(kernelId = CommonUtils.newKernelId("if-mm"), pageId = page.id)
                    // The page text is rewritten before the mind map asset is imported; if that
                    // import returns null, the model is not added to mindMaps.
                    contentStr1 =
                        contentStr1.replace(mindMapId, mindModel.id)
                            .replace(
                                pageOptions.mindMapKernelIds[indexM],
                                mindModel.kernelId
                            )
                    var mContentStr = mindFile.readText()
                    val m = JSONObject(mContentStr)
                    if (m.has("data")) {
                        // getMindMapOptions takes an array, so the single "data" object is wrapped
                        // in a one-element array.
                        val array = JSONArray()
                        array.put(m.getJSONObject("data"))
                        val mindMapOptions =
                            ContentUtils.getMindMapOptions(array)
                        for (assetId in mindMapOptions.assetIds) {
                            val asset =
                                importAsset(
                                    assetId,
                                    tAssetFiles,
                                    mindModel.id,
                                    "mindMap",
                                    pageId = page.id
                                )
                            if (asset != null) {
                                mContentStr = mContentStr.replace(assetId, asset.id)
                                assets.add(asset)
                            }
                        }
                    }
                    // Passing mContentStr makes importAsset write the rewritten JSON as
                    // "<mindModel.id>.json" instead of copying the original file.
                    val mindMapAsset =
                        importAsset(
                            mindMapId,
                            tAssetFiles,
                            mindModel.id,
                            "mindMap",
                            page.id,
                            mContentStr
                        )
                    if (mindMapAsset != null) {
                        mindMaps.add(mindModel)
                        assets.add(mindMapAsset)
                        mindModel.contentId = mindMapAsset.id
                    }
                }
                // Links whose target was not imported keep their old id.
                for (pageLinkId in pageOptions.pageLinkIds) {
                    val pageLink =
                        importPages.find { (oldId) -> oldId == pageLinkId }
                            ?: continue
                    contentStr1 = contentStr1.replace(pageLink.oldId, pageLink.newId)
                }
                // The page is kept only if a file keyed by its old id exists. Its rewritten
                // content is stored as "<page.id>.json".
                val pageAsset =
                    importAsset(oldPageId, tAssetFiles, page.id, "page", page.id, contentStr1)
                if (pageAsset != null) {
                    assets.add(pageAsset)
                    page.contentId = pageAsset.id
                    // The description is the page text with newlines removed and cut to 100
                    // characters. For example, 250 characters become the first 100, and empty text
                    // becomes a single space.
                    var description = pageOptions.text.toString()
                    description = description.replace("[\n\r]".toRegex(), "")
                    description = if (description.length > 100) description.substring(0, 100) else description
                    if (description.isEmpty()) description = " "
                    page.text = description
                    pages.add(page)
                }
            }
            // Only pages that got a content asset are listed, joined as "p1,p2".
            folder.pageIds = pages.joinToString(",") { it.id }
            // These are the first database writes, so an exception thrown earlier leaves the
            // database untouched.
            DbManager.assetDao().insert(*assets.toTypedArray())
            DbManager.mindMapDao().insert(* mindMaps.toTypedArray())
            DbManager.pageDao().insert(*pages.toTypedArray())
            DbManager.folderDao().insert(folder)
            val parentFolder = DbManager.folderDao().getById(parentId)
            if (parentFolder != null) {
                // An empty list gives just the new id; "a,b" becomes "a,b,<new id>".
                val folders = if (parentFolder.folderIds.isEmpty()) mutableListOf() else parentFolder.folderIds.split(",").toMutableList()
                folders.add(folder.id)
                parentFolder.folderIds = folders.joinToString(",")
                DbManager.folderDao().update(parentFolder)
            }
            FileUtils.deleteRecursive(this)
            return@withContext true
        }
    } catch (e: IOException) {
        return@withContext false
    } catch (e: JSONException) {
        // On malformed JSON, the unpacked files are removed before returning false.
        FileUtils.deleteRecursive(tempPath)
        return@withContext false
    }
}

/**
 * Copies one unpacked file into asset storage under a new AssetModel, or writes contentStr in its
 * place when given. It returns null when no unpacked file has the base name oldAssetId, and
 * callers then leave the old id in the content.
 */
private suspend fun importAsset(
    oldAssetId: String,
    tAssetFiles: Map<String, File>,
    parentId: String,
    parentType: String,
    pageId: String,
    contentStr: String? = null
): AssetModel? {
    if (!tAssetFiles.containsKey(oldAssetId)) return null
    return withContext(Dispatchers.IO) {
        val tAssetFile = tAssetFiles[oldAssetId]!!
        val asset = AssetModel(parentType = parentType, parentId = parentId, pageId = pageId)
        // Content assets are named after their owner, such as "<page.id>.json". Copied files get
        // the asset's new id plus the original extension.
        if (contentStr != null) {
            asset.name = "$parentId.json"
        } else {
            asset.name = "${asset.id}.${tAssetFile.extension}"
        }
        val file = User.getAssetFile(pageId, asset.name)
        // Any existing file at the target is removed first, so the write or copy always starts
        // fresh.
        file.delete()
        if (contentStr != null) {
            file.writeText(contentStr)
        } else {
            tAssetFile.copyTo(file, overwrite = true)
        }
        return@withContext asset
    }
}

/**
 * Compares canonical paths element by element, so "../x.json" resolving above baseDir gives false.
 * A sibling such as "/tmp/ab" is not treated as inside "/tmp/a".
 */
private fun isInsideDir(baseDir: File, file: File): Boolean {
    return file.canonicalFile.toPath().startsWith(baseDir.canonicalFile.toPath())
}

/**
 * Recursively collects the listed pages and their "childPages" from metaJSON, each with a new id
 * and its raw content. Ids with no readable "<id>.json" inside unZipDir are skipped together with
 * their children. No de-duplication happens here.
 */
@Throws(JSONException::class)
private fun getPageData(
    pages: List<String>,
    metaJSON: JSONObject,
    unZipDir: File
): MutableList<ImportPage> {
    val importPages = mutableListOf<ImportPage>()
    for (oldPage in pages) {
        val file = File(unZipDir, "$oldPage.json")
        if (isInsideDir(unZipDir, file) && file.exists()) {
            // A UUID with its dashes stripped leaves 32 hex characters.
            val newId = UUID.randomUUID().toString().replace("-", "")
            val contentStr = file.readText()
            importPages.add(ImportPage(oldPage, newId, contentStr))
            // Children are appended right after their parent, giving depth-first order.
            if (metaJSON.has(oldPage)) {
                val pageJSON = metaJSON.getJSONObject(oldPage)
                if (pageJSON.has("childPages")) {
                    val childPagesArray = pageJSON.getJSONArray("childPages")
                    val childPages = mutableListOf<String>()
                    for (i in 0 until childPagesArray.length()) {
                        childPages.add(childPagesArray.getString(i))
                    }
                    importPages.addAll(
                        getPageData(
                            childPages,
                            metaJSON, unZipDir
                        )
                    )
                }
            }
        }
    }
    return importPages
}
