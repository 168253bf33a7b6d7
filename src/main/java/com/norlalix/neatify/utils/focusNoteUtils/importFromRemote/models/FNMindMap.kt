/*
 * Imports one remote mind-map record by downloading its content file and scanning the text for
 * ids. It then saves the record either as a mind-map row tied to a page or as a page of type
 * "mindmap". Both paths upsert a content asset holding the downloaded file, then upsert the owner
 * row. They then re-parent each scanned id that already has an asset row, moving its file when the
 * path changes. Ids without a row are appended to the caller's bind lists for later resolution. A
 * mind map's page id comes from the caller's page-to-mind-map bindings, so those must be filled
 * before this runs.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import android.content.Context
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.FNCos
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.MindMapBindAssets
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindAssets
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindMindMaps
import java.io.File
import java.text.DateFormat

/**
 * Holds the record fields this import reads; every field defaults to an empty string, so absent
 * optional values end up as "".
 */
class FNMindMap {
    val tableName: String = "pages"
    var id = ""
    var createdDate = ""
    var modifiedDate = ""

    var url = ""
    var title = ""
    var kernelId = ""

    companion object {
        // 根据是否存在 kernelId，决定保存为思维导图还是页面
        suspend fun saveToPageOrMindMap(
            context: Context,
            record: ListByTagBodyRecord,
            cos: FNCos,
            pageBindMindMapList: MutableList<PageBindMindMaps>,
            pageBindAssetList: MutableList<PageBindAssets>,
            mindMapBindAssetList: MutableList<MindMapBindAssets>
        ) {
            // A record without a url has no content to fetch, so nothing is saved and no bind
            // entry is added.
            if (null == record.url) {
                return
            }
            val file = cos.download(context, record.id, record.url!!)
            // A failed download is skipped silently, leaving all caller lists untouched.
            if (null == file) {
                return
            }
            // If reading or matching throws, this stays empty, so the owner is still saved but no
            // assets are re-parented or deferred.
            var assetIdList = mutableListOf<String>()
            try {
                val jsonString = file.readText()
                // The lazy group captures the text after each `id":"` up to the next quote, so
                // `{"id":"a1","n":{"id":"b2"}}` yields [a1, b2]. Captured ids that match no asset
                // row are deferred later rather than dropped.
                val regex = """id":"(.*?)"""".toRegex()
                assetIdList = regex.findAll(jsonString)
                    .map {
                        it.groupValues[1]
                    }
                    .toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both a null and an empty kernelId take the page path.
            if (null != record.kernelId && record.kernelId!!.isNotEmpty()) {
                kernelMindMapHandle(file, record, pageBindMindMapList, assetIdList, mindMapBindAssetList)
            } else {
                pageMindMapHandle(file, record, assetIdList, pageBindAssetList)
            }
        }

        /**
         * Saves the record as a mind-map row whose page comes from the bindings, with its content
         * and scanned assets parented to the mind map.
         */
        fun kernelMindMapHandle(
            contentFile: File,
            record: ListByTagBodyRecord,
            pageBindMindMapList: MutableList<PageBindMindMaps>,
            assetIdList: MutableList<String>,
            mindMapBindAssetList: MutableList<MindMapBindAssets>
        ) {
            val dateFormat = DateFormat.getDateInstance()
            val mindMap = fromRecord(record)
            val mindMapModel = MindMapModel()
            mindMapModel.id = mindMap.id
            mindMapModel.title = mindMap.title
            mindMapModel.kernelId = mindMap.kernelId
            // This is "" when no binding lists this id, and the mind map and all its assets then
            // get pageId "".
            mindMapModel.pageId = getPageIdByPageBindMindMaps(mindMap.id, pageBindMindMapList)
            mindMapModel.createdTime = getMillisFromDateString(mindMap.createdDate)
            mindMapModel.modifiedTime = getMillisFromDateString(mindMap.modifiedDate)
            // The presence of an existing row decides both whether its content asset is reused and
            // whether the mind map is updated or inserted.
            val oldMindMap = DbManager.mindMapDao().getById(mindMapModel.id)

            // Reusing the previous content asset makes a re-import overwrite that asset's file and
            // keep its id instead of adding a second asset.
            var contentAsset = oldMindMap?.contentAsset
            if (null != contentAsset) {
                contentAsset.parentType = "mindMap"
                contentAsset.parentId = mindMapModel.id
                contentAsset.pageId = mindMapModel.pageId
                contentAsset.saveFile(contentFile)
                // The title is read from name only after saveFile has run, so it reflects whatever
                // name holds once the file is saved.
                contentAsset.title = contentAsset.name
                DbManager.assetDao().update(contentAsset)
            } else {
                contentAsset = AssetModel()
                contentAsset.parentType = "mindMap"
                contentAsset.parentId = mindMapModel.id
                contentAsset.pageId = mindMapModel.pageId
                contentAsset.saveFile(contentFile)
                contentAsset.title = contentAsset.name
                DbManager.assetDao().insert(contentAsset)
            }
            // This is set after the asset insert or update, so it holds the id of the asset just
            // written.
            mindMapModel.contentId = contentAsset.id

            if (null != oldMindMap) {
                DbManager.mindMapDao().update(mindMapModel)
            } else {
                DbManager.mindMapDao().insert(mindMapModel)
            }

            // The loop walks backwards so removeAt(i) never shifts an index not yet visited; with
            // [a, b, c] where only a and c have rows, [b] remains.
            for (i in assetIdList.size - 1 downTo 0) {
                val asset = DbManager.assetDao().getById(assetIdList[i]) ?: continue
                assetIdList.removeAt(i)
                // The existing file is captured before the parent fields change; asset.file is
                // read afterwards and compared with it, and the stored file is renamed only when
                // the paths differ.
                val oldFile = asset.existFile
                asset.pageId = mindMapModel.pageId
                asset.parentId = mindMapModel.id
                asset.parentType = "mindMap"
                if (null != oldFile) {
                    val newFile = asset.file
                    if (oldFile.absolutePath != newFile.absolutePath) {
                        oldFile.renameTo(newFile)
                    }
                }
                DbManager.assetDao().update(asset)
            }
            // The leftover ids have no asset row yet and are handed to the caller together with
            // this mind map's id.
            if (assetIdList.isNotEmpty()) {
                mindMapBindAssetList.add(MindMapBindAssets(mindMapModel.id, assetIdList))
            }
        }

        /**
         * Saves the record as a page of type "mindmap" that owns its own content and its scanned
         * assets.
         */
        fun pageMindMapHandle(
            contentFile: File,
            record: ListByTagBodyRecord,
            assetIdList: MutableList<String>,
            pageBindAssetList: MutableList<PageBindAssets>
        ) {
            val dateFormat = DateFormat.getDateInstance()
            val mindMap = fromRecord(record)
            val page = PageModel()
            page.id = mindMap.id
            page.title = mindMap.title
            page.createdTime = getMillisFromDateString(mindMap.createdDate)
            page.modifiedTime = getMillisFromDateString(mindMap.modifiedDate)
            page.type = "mindmap"

            val oldPage = DbManager.pageDao().getById(page.id)
            var contentAsset = oldPage?.contentAsset
            if (null != contentAsset) {
                contentAsset.parentType = "page"
                contentAsset.parentId = page.id
                // The page is its own owner, so parentId and pageId both take the page id.
                contentAsset.pageId = page.id
                contentAsset.saveFile(contentFile)
                contentAsset.title = contentAsset.name
                DbManager.assetDao().update(contentAsset)
            } else {
                contentAsset = AssetModel()
                contentAsset.parentType = "page"
                contentAsset.parentId = page.id
                contentAsset.pageId = page.id
                contentAsset.saveFile(contentFile)
                contentAsset.title = contentAsset.name
                DbManager.assetDao().insert(contentAsset)
            }
            page.contentId = contentAsset.id

            if (null != oldPage) {
                DbManager.pageDao().update(page)
            } else {
                DbManager.pageDao().insert(page)
            }

            for (i in assetIdList.size - 1 downTo 0) {
                val asset = DbManager.assetDao().getById(assetIdList[i]) ?: continue
                assetIdList.removeAt(i)
                val oldFile = asset.existFile
                asset.pageId = page.id
                asset.parentId = page.id
                asset.parentType = "page"
                if (null != oldFile) {
                    val newFile = asset.file
                    if (oldFile.absolutePath != newFile.absolutePath) {
                        oldFile.renameTo(newFile)
                    }
                }
                DbManager.assetDao().update(asset)
            }
            if (assetIdList.isNotEmpty()) {
                pageBindAssetList.add(PageBindAssets(page.id, assetIdList))
            }
        }

        /**
         * Copies the record into a new instance; null url, title or kernelId keep the "" default.
         */
        fun fromRecord(record: ListByTagBodyRecord): FNMindMap {
            val mindMap = FNMindMap()

            mindMap.id = record.id
            mindMap.createdDate = record.createdDate
            mindMap.modifiedDate = record.modifiedDate

            record.url?.let {
                mindMap.url = it
            }
            record.title?.let {
                mindMap.title = it
            }
            record.kernelId?.let {
                mindMap.kernelId = it
            }

            return mindMap
        }

        /**
         * Returns the pageId of the first binding whose idList has an entry with this mind-map id,
         * or "" when none matches.
         */
        fun getPageIdByPageBindMindMaps(
            mindMapId: String,
            pageBindMindMapsList: List<PageBindMindMaps>
        ): String {
            val pageIndex = pageBindMindMapsList.indexOfFirst { pageBindMindMaps ->
                pageBindMindMaps.idList.indexOfFirst { it.id == mindMapId } != -1
            }

            if (-1 != pageIndex) {
                return pageBindMindMapsList[pageIndex].pageId
            }
            return ""
        }
    }
}
