/*
 * Imports one remote page record into the local database. The record is copied into an FNPage, and
 * its content file is downloaded through FNCos and stored as the page's content asset. The page
 * row is then inserted or updated. Asset and mind map ids referenced by the record or by the page
 * content are bound to the page when their rows already exist. Unresolved ones are appended to the
 * caller's lists for later binding.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import android.content.Context
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.FNCos
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.MindMapBindAssets
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindAssets
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindMindMaps
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindMindMapsIdListItem
import java.io.File

/**
 * Plain holder for one page record's fields. Strings default to empty and marked to 0, so
 * fromRecord can leave any of them unset when the record value is null.
 */
class FNPage {
    val tableName = "pages"
    var id: String = ""
    var createdDate: String = ""
    var modifiedDate: String = ""
    var url: String = ""
    var title: String = ""
    var parentId: String = ""
    var type: String = ""
    var parentType: String = ""
    var assets = listOf<String>()
    var marked = 0
    companion object {
        /**
         * The three lists are modified in place: pending page bindings are appended to the first
         * two, and mindMapBindAssetList is drained by bindMindMapHandle as the assets it lists get
         * bound.
         */
        suspend fun saveToPage(
            context: Context,
            record: ListByTagBodyRecord,
            cos: FNCos,
            pageBindMindMapList: MutableList<PageBindMindMaps>,
            pageBindAssetList: MutableList<PageBindAssets>,
            mindMapBindAssetList: MutableList<MindMapBindAssets>
        ) {
            val page = fromRecord(record)
            // A null download returns before any row is written, so a page whose file cannot be
            // fetched is skipped entirely.
            val file = cos.download(context,page.id, page.url) ?: return
            val pageModel = PageModel().apply {
                id = page.id
                title = page.title
                marked = page.marked
                // quick pages go into the unknown folder
                parentId = if (page.parentId == "quick-pages") "unknown-folder" else page.parentId
                createdTime = getMillisFromDateString(page.createdDate)
                modifiedTime = getMillisFromDateString(page.modifiedDate)
            }
            // This lookup decides two things: whether the existing content asset is reused, and
            // whether the page row is inserted or updated below.
            val existPageModel = DbManager.pageDao().getById(pageModel.id)
            // Reusing the existing content asset keeps its id, so a re-import overwrites the
            // stored file instead of adding a second asset row.
            var assetModel = existPageModel?.contentAsset
            if (assetModel != null) {
                assetModel.apply {
                    parentType = "page"
                    parentId = pageModel.id
                    pageId = pageModel.id
                    saveFile(file)
                    // title is assigned after saveFile so it takes whatever name that call left on
                    // the asset.
                    title = name
                }
                DbManager.assetDao().update(assetModel)
            } else {
                assetModel = AssetModel().apply {
                    parentType = "page"
                    parentId = pageModel.id
                    pageId = pageModel.id
                    saveFile(file)
                    title = name
                }
                DbManager.assetDao().insert(assetModel)
            }
            // contentId has to be set before the page row is written, otherwise the saved page
            // would not point at its content asset.
            pageModel.contentId = assetModel.id


            if (existPageModel !== null) {
                DbManager.pageDao().update(pageModel)
            } else {
                DbManager.pageDao().insert(pageModel)
            }

            // Record ids come first, and ids parsed from the content are appended only if absent.
            // For example, record [a,b] plus content [b,c] gives [a,b,c].
            val assetIdList = page.assets.toMutableList()
            val mindMapList = mutableListOf<PageBindMindMapsIdListItem>()
            // Any exception while parsing is only logged, and ids collected before it are kept.
            // Mind map ids are paired with kernel ids by position.
            pageModel.contentStr?.let {
                try {
                    val options = ContentUtils.getPageOptions(it)
                    options.assetIds.forEach { id ->
                        if (!assetIdList.contains(id)) {
                            assetIdList.add(id)
                        }
                    }
                    options.mindMapIds.forEachIndexed { index, id ->
                        mindMapList.add(PageBindMindMapsIdListItem(id, options.mindMapKernelIds[index]))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (assetIdList.isNotEmpty()) {
                // Walking backward lets removeAt drop bound ids without shifting the ones not yet
                // visited. For example, [a,b,c] with only b in the database leaves [a,c] to queue.
                for (i in assetIdList.size - 1 downTo 0) {
                    val isExist = bindAssetHandle(pageModel.id, assetIdList[i])
                    if (isExist) {
                        assetIdList.removeAt(i)
                    }
                }
                if (assetIdList.isNotEmpty()) {
                    pageBindAssetList.add(PageBindAssets(pageModel.id, assetIdList))
                }
            }

            // Each mind map found in the database is bound now, but the whole list is queued
            // whatever each call returns.
            if (mindMapList.isNotEmpty()) {
                for (i in mindMapList.size - 1 downTo 0) {
                    bindMindMapHandle(
                        pageModel.id,
                        mindMapList[i].id,
                        mindMapBindAssetList
                    )
                }
                if (mindMapList.isNotEmpty()) {
                    pageBindMindMapList.add(PageBindMindMaps(pageModel.id, mindMapList))
                }
            }
        }
        /**
         * Copies id and both dates directly. Each nullable record field overwrites its default
         * only when it is non-null.
         */
        fun fromRecord(record: ListByTagBodyRecord): FNPage {
            val page = FNPage()
            page.apply {
                id = record.id
                createdDate = record.createdDate
                modifiedDate = record.modifiedDate
                record.url?.let { url = it }
                record.title?.let { title = it }
                record.parentId?.let { parentId = it }
                record.type?.let { type = it }
                record.parentType?.let { parentType = it }
                record.marked?.let { marked = it }
                record.assets?.let { assets = it }
            }
            return page
        }
        /**
         * Reparents an existing asset under the page and returns true. It returns false when the
         * asset row is missing or any step throws, so the caller keeps the id to queue.
         */
        fun bindAssetHandle(
            pageId: String,
            assetId: String,
        ): Boolean {
            try {
                val assetModel = DbManager.assetDao().getById(assetId)
                if (assetModel != null) {
                    // existFile is read before the parent fields change, so the current location
                    // is known. If assetModel.file then resolves to a different path, the file is
                    // moved there before the row is saved.
                    val file = assetModel.existFile

                    assetModel.apply {
                        this.pageId = pageId
                        parentId = pageId
                        parentType = "page"
                    }
                    if (file != null && file.absolutePath != assetModel.file.absolutePath) {
                        file.renameTo(assetModel.file)
                    }
                    DbManager.assetDao().update(assetModel)

                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Attaches an existing mind map to the page and moves under it any assets queued for that
         * mind map. It returns true when the mind map row exists, and false when it is missing or
         * on an exception.
         */
        fun bindMindMapHandle(
            pageId: String,
            mindMapId: String,
            mindMapBindAssetList: MutableList<MindMapBindAssets>
        ): Boolean {
            try {
                val mindMapModel = DbManager.mindMapDao().getById(mindMapId)
                if (mindMapModel != null) {
                    mindMapModel.pageId = pageId
                    DbManager.mindMapDao().update(mindMapModel)
                    val index =
                        mindMapBindAssetList.indexOfFirst { it.mindMapId == mindMapId }
                    if (index != -1) {
                        val mindMapBindAssets = mindMapBindAssetList[index]
                        if (mindMapBindAssets.assetIdList.isNotEmpty()) {
                            // The loop runs backward again so removeAt keeps the indices of
                            // unvisited ids valid. Only assets found in the database leave the
                            // pending list.
                            for (i in mindMapBindAssets.assetIdList.size - 1 downTo 0) {
                                val assetModel =
                                    DbManager.assetDao().getById(mindMapBindAssets.assetIdList[i])
                                if (assetModel != null) {
                                    val sourceFile = assetModel.existFile
                                    assetModel.pageId = pageId
                                    assetModel.parentId = mindMapId
                                    assetModel.parentType = "mindMap"
                                    if (sourceFile != null && sourceFile.absolutePath != assetModel.file.absolutePath) {
                                        sourceFile.renameTo(assetModel.file)
                                    }
                                    DbManager.assetDao().update(assetModel)

                                    mindMapBindAssets.assetIdList.removeAt(i)
                                }

                            }
                            // An entry emptied of ids is dropped from the shared list. index still
                            // points at it because nothing was removed from the outer list in
                            // between.
                            if (mindMapBindAssets.assetIdList.isEmpty()) {
                                mindMapBindAssetList.removeAt(index)
                            }
                        }

                    }
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

}
