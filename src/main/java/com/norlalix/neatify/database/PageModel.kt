/*
 * Room entity for a page, with getters that look up its assets through DbManager on every call.
 * The content file comes from the asset named by contentId. The image lists take the page's assets
 * in the order of the ids in the remark JSON, and waveData reads the waveform asset named in a
 * media remark. dataJSONString writes the row's fields into one JSON string.
 */
package com.norlalix.neatify.database

import androidx.room.Entity
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.utils.CommonUtils
import java.io.File
import org.json.JSONObject

@Entity(tableName = "pages")
class PageModel(
    var title: String = "",
    var text: String = "",
    var parentId : String = "",
    var contentId: String = "",
    var marked: Int = 0,
    var locked: Int = 0,
    var type : String = "page",
    var ext : String = "json",
    var remark : String = "", // PageImageRemark or PageMediaRemark
) : BaseModel(){
    /**
     * Queries the asset table on every access; null when contentId matches no row.
     */
    val contentAsset: AssetModel? get() {
        return DbManager.assetDao().getById(contentId)
    }
    fun getContentFile(): File?{
        val asset = contentAsset ?: return null
        return asset.file
    }
    fun getContentExistFile(): File? {
        val asset = contentAsset ?: return null
        return asset.existFile
    }

    /**
     * Reads the whole file into memory; null if there is no asset or its file is missing.
     */
    val contentStr: String? get() {
        return getContentExistFile()?.readText()
    }

    // Only assets listed in the remark order, in that order, with an existing file
    fun getPageImageAssetList() : List<AssetModel> {
        val res = mutableListOf<AssetModel>()
        // A mutable copy lets each matched asset be removed, so an id repeated in the order
        // matches only once.
        val assets = DbManager.assetDao().getByPageId(id, 0).toMutableList()
        val remark = PageImageRemark.fromString(this.remark).order
        for (i in remark) {
            val index = assets.indexOfFirst { it.id == i }
            if (index> -1) {
                val asset = assets.removeAt(index)
                // A listed asset whose file is missing is dropped rather than kept with a null
                // file.
                if (asset.existFile == null) continue
                res.add(asset)
            }
        }
        return res
    }
    fun getPageImageFileList() : List<File> {
        val res = mutableListOf<File>()
        val assets = DbManager.assetDao().getByPageId(id, 0).toMutableList()
        val remark = PageImageRemark.fromString(this.remark).order
        for (i in remark) {
            val index = assets.indexOfFirst { it.id == i }
            if (index> -1) {
                val file = assets.removeAt(index).existFile ?: continue
                res.add(file)
            }
        }
        return res
    }
    // Ordered assets first, then the remaining ones of the page
    val pageImageDataList : List<PageImageData> get() {
        val res = mutableListOf<PageImageData>()
        val assets = DbManager.assetDao().getByPageId(id, 0).toMutableList()
        val remark = PageImageRemark.fromString(this.remark).order
        for (i in remark) {
            val index = assets.indexOfFirst { it.id == i }
            if (index> -1) {
                // The continue sits inside the argument, so an asset without a file is still
                // removed but adds nothing. Example: order [b, a] with assets a, b, c gives b, a,
                // then c from the loop below.
                res.add(PageImageData(i,assets.removeAt(index).existFile ?: continue))
            }
        }
        // Assets not named in the remark follow in the order the DAO returned them.
        for (asset in assets) {
            res.add(PageImageData(asset.id,asset.existFile ?: continue))
        }
        return res
    }

    val waveData : List<Float> get() {
        // Only audio and video pages carry a wave; other types, an empty wave id or a missing file
        // all give an empty list.
        if (this.type != "audio" && this.type!="video") return mutableListOf()
        val remark = PageMediaRemark.fromString(this.remark)
        if (remark.wave.isEmpty()) return mutableListOf()
        val wave = DbManager.assetDao().getById(remark.wave)?.existFile?.readBytes()
        if (wave != null) {
            return CommonUtils.byteToFloat32(wave).toMutableList()
        }
        return mutableListOf()
    }

    /**
     * The page text is not written, only the metadata fields and the remark.
     */
    fun dataJSONString() : String {
        val jo = JSONObject()
        jo.put("id",this.id)
        jo.put("createdTime",this.createdTime)
        jo.put("modifiedTime",this.modifiedTime)
        jo.put("updatedTime",this.updatedTime)
        jo.put("isDeleted",this.isDeleted)
        // custom
        jo.put("title",this.title)
        jo.put("parentId",this.parentId)
        jo.put("contentId",this.contentId)
        jo.put("marked",this.marked)
        jo.put("locked",this.locked)
        jo.put("type",this.type)
        jo.put("ext",this.ext)
        jo.put("remark",this.remark)
        return jo.toString()
    }
}
