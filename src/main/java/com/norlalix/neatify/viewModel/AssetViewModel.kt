/*
 * Keeps page assets in step between their database rows, their local files and the sync queue.
 * Every write that counts as a user change marks the rows as unsynced and queues an upload task
 * through SyncViewModel. Local input, whether a File, Uri, base64 string or Bitmap, is turned into
 * a source file that create stores and records. insertOrUpdateByRecord works in the other
 * direction: it parses a downloaded record, checks its path parts, fetches the file into the temp
 * directory, moves it into place and then inserts or updates the row. Most work runs on the IO
 * dispatcher, and callers share one instance held by the companion.
 */
package com.norlalix.neatify.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.network.DownloadRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetViewModel: ViewModel() {

    val viewImageFile = MutableLiveData<File>()

    companion object {
        // Created on first access; the getter is synchronized, so concurrent first calls get the
        // same object.
        private var instanceTemp: AssetViewModel? = null

        @get:Synchronized
        val instance: AssetViewModel
            get() {
                if(instanceTemp == null) instanceTemp = AssetViewModel()
                return instanceTemp!!
            }
        // Callers use both forms; this one gets its own JVM name beside the property's getter.
        @JvmName("instanceFun") fun getInstance(): AssetViewModel = instance
    }

    /**
     * Returns null when filePath does not exist. Without a title, the name without its extension
     * is used, so "photo.png" becomes "photo".
     */
    suspend fun create(
        filePath: String,
        pageId: String,
        parentId: String,
        parentType: String,
        title: String? = null
    ): AssetModel? = withContext(Dispatchers.IO) {
        val sourceFile = File(filePath)
        if(sourceFile.exists()) {
            val item = AssetModel(
                title = title ?: sourceFile.nameWithoutExtension,
                pageId = pageId,
                parentType = parentType,
                parentId = parentId
            )
            // The file is stored on the item before the row is inserted, so a stored row already
            // has its file.
            item.saveFile(sourceFile)
            DbManager.assetDao().insert(item)
            // needDownload is false only for hard-deleted items (isDeleted 2), so their upload
            // does not ask for the file again.
            SyncViewModel.instance.addUploadTask(
                UploadTask(
                    id = item.id,
                    tableName = "assets",
                    isDeleted = item.isDeleted,
                    showName = item.name,
                    pageId = item.pageId,
                    needDownload = item.isDeleted != 2
                )
            )
            return@withContext item
        }
        return@withContext null
    }

    /**
     * With isModified, rows are set to synced 0 and time-stamped before the write and then queued
     * for upload. With false, rows are written as given and nothing is queued.
     */
    suspend fun update(vararg assets: AssetModel, isModified: Boolean = true) = withContext(Dispatchers.IO){
        if(isModified) {
            assets.forEach { item ->
                item.synced = 0
                item.modifiedTime = System.currentTimeMillis()
            }
        }

        DbManager.assetDao().update(*assets)

        if(isModified) assets.forEach { item: AssetModel ->
            SyncViewModel.instance.addUploadTask(
                UploadTask(
                    id = item.id,
                    tableName = "assets",
                    isDeleted = item.isDeleted,
                    showName = item.name,
                    pageId = item.pageId,
                    needDownload = item.isDeleted != 2
                )
            )
        }
    }

    /**
     * Soft delete: a flag of 1 goes through update, so the change is marked unsynced and uploaded.
     */
    suspend fun removeToTrash(assets: Array<AssetModel>) = withContext(Dispatchers.IO){
        for (item in assets) item.isDeleted = 1
        update(*assets)
    }

    /**
     * Clears the trash flag back to 0, and the restore syncs through update in the same way.
     */
    suspend fun recovery(assets: Array<AssetModel>) = withContext(Dispatchers.IO){
        for (item in assets) item.isDeleted = 0
        update(*assets)
    }

    /**
     * Marks items hard-deleted (2) and removes their local files, but keeps the rows. update then
     * uploads the deletion with needDownload false.
     */
    suspend fun deleteRealTemp(assets: Array<AssetModel>) = withContext(Dispatchers.IO){
        for(item in assets) {
            item.isDeleted = 2

            User.getAssetFile(item.pageId, item.name).delete()

            val directionary = User.getPageDir(item.pageId)
            if(directionary.exists()) {
                val listFiles = directionary.listFiles()
                // listFiles is null when the directory cannot be read; the directory is then kept.
                if (listFiles != null) {
                    if (listFiles.isEmpty()) directionary.delete()
                }
            }
        }
        update(*assets)
    }

    /**
     * Does nothing when no row has this id.
     */
    suspend fun deleteRealById(id: String) = withContext(Dispatchers.IO){
        val item = DbManager.assetDao().getById(id)
        if(item != null) deleteReal(arrayOf(item))
    }

    /**
     * Removes the rows and then the files, and queues no upload, so the server is not told of this
     * delete.
     */
    suspend fun deleteReal(assets: Array<AssetModel>) = withContext(Dispatchers.IO){
        DbManager.assetDao().delete(*assets)

        for (item in assets) {
            User.getAssetFile(item.pageId, item.name).delete()

            val directionary = User.getPageDir(item.pageId)
            if(directionary.exists()) {
                val listFiles = directionary.listFiles()
                if (listFiles != null) {
                    if (listFiles.isEmpty()) directionary.delete()
                }
            }
        }
    }

    /**
     * Source order: file first, then uri (only together with context), then base64, then bitmap.
     * fileName applies only to the base64 and bitmap paths. With no usable source the result is
     * null.
     */
    suspend fun insert(
        context: Context? = null,
        uri: Uri? = null,
        file: File? = null,
        base64: String? = null,
        bitmap: Bitmap? = null,
        fileName: String = "temp.png",
        pageId: String,
        parentId: String,
        parentType: String
    ): AssetModel? = withContext(Dispatchers.IO) {
        var sourceFile = file
        if(sourceFile == null) {
            if(uri != null && context != null) {
                sourceFile = FileUtils.uriToTempFile(context, uri)
            } else if(base64 != null) {
                sourceFile = FileUtils.base64ToTempFile(fileName, base64)
            } else if(bitmap != null) {
                sourceFile = FileUtils.bitMapToTempFile(fileName, bitmap)
            }
        }

        if(sourceFile == null) return@withContext null
        val result = create(sourceFile.path, pageId, parentId, parentType)
        // The source is deleted after create, including a file passed in directly. Default titles
        // then come from the temp name, for example "temp" from "temp.png".
        sourceFile.delete()
        return@withContext result
    }

    /**
     * The callback runs on an IO thread, not the main thread.
     */
    fun getAssetById(id: String, callback: (item: AssetModel?) -> Unit) {
        viewModelScope.launch { withContext(Dispatchers.IO) {
            val item = DbManager.assetDao().getById(id)
            callback(item)
        } }
    }

    suspend fun getAssetById(id: String): AssetModel? = withContext(Dispatchers.IO) {
        val item = DbManager.assetDao().getById(id)
        return@withContext item
    }

    suspend fun getAssetFile(id: String): File? = withContext(Dispatchers.IO) {
        val item = DbManager.assetDao().getById(id)
        if(item != null) {
            val file = User.getAssetFile(item.pageId, item.name)
            if(file.exists()) return@withContext file
        }
        return@withContext null
    }

    suspend fun getAssetListByPageId(id: String): List<AssetModel> = withContext(Dispatchers.Default) {
        val items = DbManager.assetDao().getByPageId(id, 0)
        return@withContext items
    }

    /**
     * The callback gets -1 when the record's names fail the check; otherwise it gets the download
     * result, where 0 means success.
     */
    fun insertOrUpdateByRecord(record: DownloadRecord, callback: ((result: Int) -> Unit)? = null) {
        viewModelScope.launch { withContext(Dispatchers.IO) {
            val asset = Gson().fromJson(record.dataJson, AssetModel::class.java)
            // pageId and name are joined into both the remote and the local path. Each must
            // therefore be a single path part, so the paths cannot step into another folder.
            if(!isSinglePathName(asset.pageId) || !isSinglePathName(asset.name)) {
                callback?.invoke(-1)
                return@withContext
            }

            val cosPath = "user-file/${StoreViewModel.instance.userInfo.value!!.accountId}/${asset.pageId}/${asset.name}"
            val localDir = User.tempDir
            SyncViewModel.instance.cosDownloadFile(cosPath, localDir.path, null) { result ->
                if(result == 0) {
                    asset.synced = 1
                    asset.updatedTime = record.updateTime
                    if(asset.title == null) asset.title = ""
                    val filePath = User.getAssetFile(asset.pageId, asset.name)
                    val fileTemp = File(localDir, asset.name)
                    // The file is moved into the page's asset path only if the download left it in
                    // the temp directory.
                    if(fileTemp.exists()) fileTemp.renameTo(filePath)

                    // Inserts when no row has this id and updates otherwise, so applying the same
                    // record twice does not make a duplicate.
                    DbManager.assetDao().let {
                        val item = it.getById(asset.id)
                        if(item == null) {
                            it.insert(asset)
                        } else if(item.id == asset.id) {
                            it.update(asset)
                        }
                    }

                    // 刷新页面文本
                    if(asset.name.contains(".json")) {
                        val page = DbManager.pageDao().getById(asset.pageId)
                        if(page != null) PageViewModel.instance.updateTextWithPages(listOf(page))
                    }

                    // 当前打开页面更新
                    if(asset.pageId == PageViewModel.instance.selPage.value?.id && PageViewModel.instance.selPage.value?.type == "page") {
                        WebViewViewModel.instance.noteWebViewInterface.load(PageViewModel.instance.selPage.value!!)
                    }
                }

                // Called after success handling, or directly with a non-zero result on failure.
                callback?.invoke(result)
            }
        } }
    }

    /**
     * Examples: "a.png" passes, while "", "..", "x/y" and "..\\y" fail. The last check rejects any
     * name that File would change.
     */
    private fun isSinglePathName(name: String?): Boolean {
        if(name.isNullOrEmpty() || name == "." || name == "..") return false
        if(name.contains('/') || name.contains('\\')) return false
        return File(name).name == name
    }

}
