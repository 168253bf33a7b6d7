/*
 * Imports a zipped note package into the local database as a new folder under a given parent.
 * importFN extracts the archive into the user's temp directory, reads meta.json, and uses
 * getPageData to gather top-level pages, their child pages and linked pages, each with a freshly
 * generated id. Each page's JSON, and the JSON of any mind map it holds, is then rewritten so old
 * asset, mind map, kernel and page-link ids point at new ones, and importAsset writes or copies
 * each referenced file into per-page asset storage. Rows are inserted only after all pages are
 * processed, and the temp directory is removed whether or not the import succeeds.
 */
package com.norlalix.neatify.utils.focusNoteUtils

import android.content.Context
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.ZipUtils
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// 导入fn文件
suspend fun importFN(context: Context, file: File, title: String, parentId: String):Boolean{
    // Runs on the IO dispatcher and returns false when meta.json is absent or an IOException or
    // JSONException is thrown; any other exception reaches the caller.
    return withContext(Dispatchers.IO){
        // 解压fn文件
        val tempDir = User.tempFile
        try{
            tempDir.mkdirs()
            ZipUtils.unzip(file, tempDir)
            val metaFile = File(tempDir, "meta.json")
            // This early return still passes through the finally block, so the extracted files are
            // deleted.
            if (!metaFile.exists()) return@withContext false
            val metaJSON = JSONObject(metaFile.readText())

            //导入数据
            val pageList = ArrayList<PageModel>()
            val assetList = ArrayList<AssetModel>()
            val mindMapList = ArrayList<MindMapModel>()
            // 创建文件夹
            val folderModel = FolderModel(title, parentId = parentId)

            // 获取主页面数据
            val pageIdList = ArrayList<String>()
            // meta.json must hold a "pages" array of page id strings; a missing key throws
            // JSONException and the import returns false.
            val pageListJSON = metaJSON.getJSONArray("pages")
            for (i in 0..<pageListJSON.length()){
                pageIdList.add(pageListJSON.getString(i))
            }
            // New ids are assigned here, before any content is processed, so link rewriting later
            // can point at any imported page regardless of its position in the list.
            val importPageList = getPageData(pageIdList,metaJSON,tempDir)
            // 获取链接页面数据
            if (metaJSON.has("pageLinks")){
                val pageLinkJSON = metaJSON.getJSONArray("pageLinks")
                val pageLinkList=ArrayList<String>()
                for (i in 0..<pageLinkJSON.length()) pageLinkList.add(pageLinkJSON.getString(i))
                val linkDataList = getPageData(pageLinkList,metaJSON,tempDir)
                for (page in linkDataList){
                    // 添加不存在的页面到导入列表
                    val isExist = importPageList.any { importPage -> importPage.oldId == page.oldId }
                    if (!isExist) importPageList.add(page)
                }
            }

            // 收集资产 缓存到Map
            val assetMap = LinkedHashMap<String,File>()
            val assetDir = File(tempDir, "assets")
            val dataDir = tempDir
            // Every regular file at the archive root, including meta.json and the page and mind
            // map JSON files, is keyed by its base name, so "p1.json" is found under "p1". Files
            // in assets/ are added afterwards and replace a root file with the same base name.
            dataDir.listFiles().forEach { file1 -> if (file1.isFile) assetMap[file1.nameWithoutExtension] = file1 }
            if (assetDir.exists()) assetDir.listFiles().forEach { file1 -> if (file1.isFile) assetMap[file1.nameWithoutExtension] = file1 }


            // 导入页面
            for (page in importPageList){
                var pageContent = page.contentStr
                val pageJSON = JSONObject(pageContent)
                // The old id is dropped from the stored JSON; the page's identity now comes from
                // pageModel.id.
                pageJSON.remove("id")
                pageContent = pageJSON.toString()
                val pageModel = PageModel(parentId = folderModel.id)
                pageModel.id = page.newId
                // 获取页面文本
                pageModel.title = if (pageJSON.has("title")) pageJSON.getString("title") else context.getString(R.string.no_title_page)
                val pageOptions = ContentUtils.getPageOptions(pageContent)

                // 导入资产
                for (assetId in pageOptions.assetIds) {
                    val assetModel = importAsset(assetId,assetMap, pageModel.id, "page", pageModel.id)
                    if (assetModel != null) {
                        // String.replace swaps every textual occurrence of the old id in the JSON,
                        // not just the asset field; ids with no file in assetMap stay unchanged.
                        pageContent = pageContent.replace(assetId, assetModel.id)
                        assetList.add(assetModel)
                    }
                }
                // 导入思维导图
                for ((index, assetId) in pageOptions.mindMapIds.withIndex()) {
                    // mindMapKernelIds must run parallel to mindMapIds, with index i of each
                    // describing the same mind map.
                    val oldKernelId = pageOptions.mindMapKernelIds[index]

                    // 获取思维导图文件
                    val mindMapFile = File(tempDir, "$assetId.json")
                    // A mind map whose JSON file is missing or resolves outside the temp directory
                    // is skipped, and its old ids stay in the page content.
                    if (mindMapFile.exists() && isInsideDir(mindMapFile, tempDir)) {
                        // 新建思维导图
                        val mindMapModel = MindMapModel(kernelId = CommonUtils.newKernelId("if-mm"), pageId = pageModel.id)
                        // 将页面id,内核id 替换为新id
                        pageContent = pageContent.replace(assetId, mindMapModel.id).replace(oldKernelId, mindMapModel.kernelId)
                        // 思维导图内容
                        var mindMapContent = mindMapFile.readText()
                        val infoJSON = JSONObject(mindMapContent)
                        if (infoJSON.has("data")) {
                            // 获取节点数据
                            val jsonArray = JSONArray()
                            // The root node is wrapped in a one-element array because
                            // getMindMapOptions takes a JSONArray.
                            jsonArray.put(infoJSON.getJSONObject("data"))
                            val pageOption = ContentUtils.getMindMapOptions(jsonArray)
                            // 导入资产
                            for (assetId2 in pageOption.assetIds) {
                                val assetModel = importAsset(assetId2,assetMap, mindMapModel.id, "mindMap", pageModel.id)
                                if (assetModel != null) {
                                    // 替换资产id
                                    mindMapContent = mindMapContent.replace(assetId2, assetModel.id)
                                    assetList.add(assetModel)
                                }
                            }
                        }

                        // 导入思维导图
                        val assetModel = importAsset(assetId,assetMap, mindMapModel.id, "mindMap", pageModel.id, mindMapContent)
                        // The mind map row is recorded only when its JSON was stored, but the page
                        // content already points at the new mind map and kernel ids either way.
                        if (assetModel != null) {
                            assetList.add(assetModel)
                            mindMapModel.contentId = assetModel.id
                            mindMapList.add(mindMapModel)
                        }
                    }
                }

                // 替换页面链接id
                for (linkPageId in pageOptions.pageLinkIds) {
                    // Links resolve against the whole import list, including pages not yet
                    // processed, since all new ids already exist; links to pages outside the
                    // package stay unchanged.
                    val linkPage = importPageList.find { importPage -> importPage.oldId == linkPageId }
                    if (linkPage != null) {
                        pageContent=pageContent.replace(linkPage.oldId, linkPage.newId)
                    }
                }

                // 导入页面
                val assetModel = importAsset(page.oldId,assetMap, pageModel.id, "page", pageModel.id, pageContent)
                // The page's own JSON sits at the archive root, so it is found in assetMap under
                // the old id, and the rewritten content is written in place of a copy. A page that
                // is not stored is left out of pageList and of the folder.
                if (assetModel != null) {
                    assetList.add(assetModel)
                    pageModel.contentId = assetModel.id
                    val pageText = pageOptions.text.toString().replace("[\n\r]".toRegex(), "")
                    // Preview text: line breaks removed, then cut to 100 chars (250 chars
                    // gives the first 100); empty becomes a single space.
                    pageModel.text = if (pageText.isNotEmpty())if (pageText.length>100) pageText.substring(0,100) else pageText else " "
                    // 添加到导入列表
                    pageList.add(pageModel)
                }
            }

            // Only stored pages appear in the folder's comma-separated page list, in import order.
            folderModel.pageIds = pageList.map { page1 -> page1.id }.joinToString(",")
            // Rows are inserted children first: assets, mind maps, pages, then the folder that
            // lists the pages.
            DbManager.assetDao().insert(*assetList.toTypedArray())
            DbManager.mindMapDao().insert(*mindMapList.toTypedArray())
            DbManager.pageDao().insert(*pageList.toTypedArray())
            // 插入文件夹
            DbManager.folderDao().insert(folderModel)

            val parentFolder = DbManager.folderDao().getById(parentId)
            if (parentFolder != null) {
                // An empty string starts a fresh list, since splitting "" would yield one empty
                // id. For example, "a,b" becomes "a,b,<new id>" and "" becomes "<new id>". If no
                // folder has parentId, the new folder is inserted but not listed anywhere.
                val folderIds = if(parentFolder.folderIds.isEmpty()) ArrayList() else parentFolder.folderIds.split(",").toMutableList()
                folderIds.add(folderModel.id)
                parentFolder.folderIds = folderIds.joinToString(",")
                DbManager.folderDao().update(parentFolder)
            }

            // 清除临时文件
            FileUtils.deleteRecursive(tempDir)
            return@withContext true
        }catch (e:IOException){
            e.printStackTrace()
            return@withContext false
        }catch (e: JSONException){
            e.printStackTrace()
            return@withContext false
        }finally {
            FileUtils.deleteRecursive(tempDir)
        }
    }
}

/**
 * Stores one package file as a new asset in pageId's asset storage and returns its model for the
 * caller to insert, or null when oldAssetId has no file in assetMap. With contentStr the text is
 * written to "<parentId>.json"; otherwise the file is copied to "<new asset id>.<original
 * extension>", so "img.png" becomes "<id>.png".
 */
private suspend fun importAsset(oldAssetId: String, assetMap:Map<String,File>, parentId: String, parentType: String, pageId: String, contentStr: String? = null): AssetModel?{
    return if (assetMap.containsKey(oldAssetId)){
        withContext(Dispatchers.IO){
            // The non-null assertion holds because containsKey was checked just above.
            val assetFile = assetMap[oldAssetId]!!
            val assetModel = AssetModel(parentId = parentId, parentType = parentType, pageId = pageId)
            assetModel.name = if (contentStr != null) "$parentId.json" else assetModel.id + "." + assetFile.extension

            val savePath = User.getAssetFile(pageId, assetModel.name)
            // Clear any existing target first so writeText or copyTo lands on a fresh path.
            savePath.delete()

            if (contentStr != null) savePath.writeText(contentStr)
            else assetFile.copyTo(savePath, overwrite = true)
            assetModel
        }
    }else null
}

/**
 * Collects pages depth-first. Each id whose "<id>.json" exists inside unZipDir is added with a new
 * 32-character UUID with its dashes removed, followed at once by the pages listed in
 * metaJSON[id].childPages. The order of idList is kept. An id whose file is missing or lies
 * outside the directory is skipped together with its children.
 */
private fun getPageData(idList: List<String>, metaJSON: JSONObject, unZipDir: File): MutableList<ImportPage>{
    val list = ArrayList<ImportPage>()
    for (id in idList){
        val infoFile = File(unZipDir, "$id.json")
        if (infoFile.exists() && isInsideDir(infoFile, unZipDir)){
            // 创建新id
            val newId = UUID.randomUUID().toString().replace("-","")
            val infoStr = infoFile.readText()
            list.add(ImportPage(id, newId, infoStr))
            // 获取子页面
            if (metaJSON.has(id)){
                val infoJSON = metaJSON.getJSONObject(id)
                if (infoJSON.has("childPages")){
                    val infoArray = infoJSON.getJSONArray("childPages")
                    val childPageIds = ArrayList<String>()
                    for (i in 0..<infoArray.length()) childPageIds.add(infoArray.getString(i))
                    list.addAll(getPageData(childPageIds, metaJSON, unZipDir))
                }
            }
        }
    }
    return list
}

/**
 * Canonical paths resolve ".." segments before comparison, and Path.startsWith matches whole name
 * elements, so "/tmp/ab/x.json" does not count as inside "/tmp/a".
 */
private fun isInsideDir(file: File, dir: File): Boolean {
    val base = dir.canonicalFile.toPath()
    val target = file.canonicalFile.toPath()
    return target.startsWith(base)
}

/**
 * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds.
 * Unparseable input such as "abc" falls back to the current time instead of failing. Parsing reads
 * from the start of the string, so any text after the seconds is ignored.
 */
fun getMillisFromDateString(dateString: String): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return try {
        val date = format.parse(dateString)
        date?.time ?: System.currentTimeMillis()
    } catch (e: ParseException) {
        e.printStackTrace()
        System.currentTimeMillis()
    }
}
