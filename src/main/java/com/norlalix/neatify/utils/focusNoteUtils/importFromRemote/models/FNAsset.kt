/*
 * Turns an asset record from a ListByTagBodyRecord into a local AssetModel. fromRecord copies its
 * fields, keeping empty-string defaults. saveToAsset downloads the file through FNCos and works
 * out which page or mind map owns the asset from the bind lists. It then updates or inserts the
 * row through DbManager. A download that yields null ends saveToAsset with nothing written. The
 * page lookup runs before the mind-map lookup, so a mind-map match overrides a page match.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import android.content.Context
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.FNCos
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.MindMapBindAssets
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindAssets
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.PageBindMindMaps
import java.io.File

class FNAsset {
    val tableName = "assets"
    var id: String = ""
    var createdDate: String = ""
    var modifiedDate: String = ""
    var name: String = ""
    var url: String = ""

    companion object {
        /**
         * Copies id and both date strings directly. name and url are taken only when non-null;
         * otherwise they keep their empty-string defaults.
         */
        fun fromRecord(record: ListByTagBodyRecord): FNAsset {
            val asset = FNAsset()
            asset.id = record.id
            asset.createdDate = record.createdDate
            asset.modifiedDate = record.modifiedDate
            if (record.name !== null) {
                asset.name = record.name as String
            }
            if (record.url !== null) {
                asset.url = record.url as String
            }
            return asset
        }

        suspend fun saveToAsset(
            context: Context,
            record: ListByTagBodyRecord,
            cos: FNCos,
            pageBindMindMapList: List<PageBindMindMaps>,
            pageBindAssetList: List<PageBindAssets>,
            mindMapBindAssetList: List<MindMapBindAssets>
        ) {
            val asset = fromRecord(record)
            // download may return null, and then the function returns at once, so no database row
            // is created or changed for this asset.
            val localFile: File = cos.download(context, asset.id, asset.url) ?: return
            val assetModel = AssetModel()
            assetModel.id = asset.id
            assetModel.title = asset.name
            // Both timestamps are converted from the record's date strings into milliseconds by
            // getMillisFromDateString.
            assetModel.createdTime = getMillisFromDateString(asset.createdDate)
            assetModel.modifiedTime = getMillisFromDateString(asset.modifiedDate)
            // 判断资源属于页面还是思维导图
            // 页面
            for (i in pageBindAssetList.indices.reversed()) {
                val pageBindAsset = pageBindAssetList[i]
                if (pageBindAsset.assetIdList.contains(record.id)) {
                    assetModel.parentType = "page"
                    assetModel.parentId = pageBindAsset.pageId
                    assetModel.pageId = pageBindAsset.pageId
                    break
                }
            }
            // 思维导图
            for (i in mindMapBindAssetList.indices.reversed()) {
                val mindMapBindAssets = mindMapBindAssetList[i]
                if (mindMapBindAssets.assetIdList.contains(record.id)) {
                    assetModel.parentType = "mindMap"
                    assetModel.parentId = mindMapBindAssets.mindMapId
                    assetModel.pageId = FNMindMap.getPageIdByPageBindMindMaps(
                        mindMapBindAssets.mindMapId,
                        pageBindMindMapList
                    )
                    break
                }
            }
            // 查询本地是否已存在记录
            val dbAsset = DbManager.assetDao().getById(assetModel.id)
            // When the row already exists, each of pageId, parentId and parentType is checked on
            // its own: a field still empty after the scans takes the non-empty local value, while
            // a non-empty remote value always wins.
            if (dbAsset != null) {
                // 如果远程的 assetModel 中 页面 id 是空，而本地 assetModel 中存在 页面 id，则应该使用本地的
                if (assetModel.pageId.isEmpty() && dbAsset.pageId.isNotEmpty()) {
                    assetModel.pageId = dbAsset.pageId
                }
                // 如果远程的 assetModel 中 parentId 是空，而本地 assetModel 中存在 parentId，则应该使用本地的
                if (assetModel.parentId.isEmpty() && dbAsset.parentId.isNotEmpty()) {
                    assetModel.parentId = dbAsset.parentId
                }
                // 如果远程的 assetModel 中 parentType 是空，而本地 assetModel 中存在 parentType，则应该使用本地的
                if (assetModel.parentType.isEmpty() && dbAsset.parentType.isNotEmpty()) {
                    assetModel.parentType = dbAsset.parentType
                }
                // In both branches the downloaded file is passed to saveFile before the row is
                // written.
                assetModel.saveFile(localFile)
                DbManager.assetDao().update(assetModel)
            } else {
                assetModel.saveFile(localFile)
                DbManager.assetDao().insert(assetModel)
            }
        }
    }
}
