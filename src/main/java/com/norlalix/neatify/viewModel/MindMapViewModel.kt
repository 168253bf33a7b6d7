/*
 * Keeps mind map records in step with the local database, their JSON content asset files and the
 * upload queue. Callers share one instance, created lazily by the companion object. Each operation
 * runs its database and file work on the IO dispatcher, either inside viewModelScope with results
 * passed to a callback, or as a suspend function. Trash, recovery and temporary deletion first
 * apply the same change to the assets whose parent id is the mind map, then set isDeleted and save
 * through update without marking the records modified.
 */
package com.norlalix.neatify.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.models.MindMapContentData
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.network.DownloadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MindMapViewModel : ViewModel() {
    companion object {
        /**
         * Cached across calls until resetInstance clears it; the next getInstance then builds a
         * fresh instance.
         */
        private var instanceTemp: MindMapViewModel? = null

        /**
         * Synchronized so that two threads cannot each create and store their own instance.
         */
        @Synchronized
        fun getInstance(): MindMapViewModel {
            if (instanceTemp == null) {
                instanceTemp = MindMapViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: MindMapViewModel get() = getInstance()

        fun resetInstance() {
            instanceTemp = null
        }
    }

    val showMindMapEditor = MutableLiveData<Boolean>(false)
    var editMindMap: MindMapModel? = null
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onchange: () -> Unit

    /**
     * With isModified true, each record gets synced = 0 and a fresh modifiedTime before the write,
     * and one upload task per record is queued after it. With false, records are written as given
     * and nothing is queued. The work runs in a launched coroutine, so this returns before the
     * write finishes.
     */
    fun update(vararg mindMaps: MindMapModel, isModified: Boolean = true){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if(isModified){
                    mindMaps.forEach {
                        it.synced = 0
                        it.modifiedTime = System.currentTimeMillis()
                    }
                }
                DbManager.mindMapDao().update(*mindMaps)
                if(isModified){
                    mindMaps.forEach { mindMap ->
                        SyncViewModel.getInstance().addUploadTask(UploadTask(mindMap.id, "mindMaps", mindMap.isDeleted, mindMap.title))
                    }
                }
            }
        }
    }

    /**
     * Sets isDeleted to 1, where recovery sets 0 and deleteRealTemp sets 2. Because update
     * launches its own coroutine, this returns once the assets are handled, with the database
     * write only started.
     */
    suspend fun removeToTrash(vararg mindMaps: MindMapModel) = withContext(Dispatchers.IO) {
        mindMaps.forEach {
            val assets = DbManager.assetDao().getByParentId(it.id)
            AssetViewModel.getInstance().removeToTrash(assets.toTypedArray())
            it.isDeleted = 1
        }
        update(*mindMaps, isModified = false)
    }

    suspend fun recovery(vararg mindMaps: MindMapModel) = withContext(Dispatchers.IO) {
        mindMaps.forEach {
            val assets = DbManager.assetDao().getByParentId(it.id)
            AssetViewModel.getInstance().recovery(assets.toTypedArray())
            it.isDeleted = 0
        }
        update(*mindMaps, isModified = false)
    }

    suspend fun deleteRealTemp(vararg mindMaps: MindMapModel) = withContext(Dispatchers.IO){
        mindMaps.forEach {
            val assets = DbManager.assetDao().getByParentId(it.id)
            AssetViewModel.getInstance().deleteRealTemp(assets.toTypedArray())
            it.isDeleted = 2
        }
        update(*mindMaps, isModified = false)
    }

    suspend fun deleteRealById(id: String) = withContext(Dispatchers.IO) {
        val mindMap = DbManager.mindMapDao().getById(id)
        if(mindMap != null){
            deleteReal(mindMap)
        }
    }

    /**
     * Deletes only the mind map rows; assets are left to the caller.
     */
    suspend fun deleteReal(vararg mindMaps: MindMapModel) = withContext(Dispatchers.IO){
        DbManager.mindMapDao().delete(*mindMaps)
    }


    fun insert(context: Context, pageId: String, kernelId:String, callback: (mindMap: MindMapModel)->Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The content file is written and its asset id set on the mind map before either
                // row is inserted.
                val mindMapModel = MindMapModel(kernelId = kernelId, pageId = pageId)
                // The content asset is stored as "<mindMapId>.json" under the mind map
                val assetModel = AssetModel("${mindMapModel.id}.json", "mindMap", mindMapModel.id, pageId)
                val content = Gson().toJson(
                    MindMapContent(
                        data = MindMapContentData(context.getString(R.string.no_theme))
                    )
                )
                User.getAssetFile(assetModel.pageId, assetModel.name).writeText(content)
                mindMapModel.contentId = assetModel.id
                DbManager.assetDao().insert(assetModel)
                DbManager.mindMapDao().insert(mindMapModel)
                // Runs on an IO worker thread, so UI work in the callback must switch threads.
                callback(mindMapModel)
            }
        }
    }

    fun getById(id: String, callback: (mindMap: MindMapModel?)->Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                callback(DbManager.mindMapDao().getById(id))
            }
        }
    }

    fun getContentById(id: String, callback: (content: String?)->Unit) {
        // When no record is found, the callback receives null directly on the IO thread from
        // getById; otherwise the file lookup and the callback run in a new coroutine in
        // viewModelScope.
        getById(id) {
            if(it != null){
                viewModelScope.launch {
                    val file = AssetViewModel.getInstance().getAssetFile(it.contentId)
                    if(file != null){
                        callback(file.readText())
                    }else{
                        callback(null)
                    }
                }
            }else{
                callback(null)
            }

        }
    }

    fun insertOrUpdateByRecord(record: DownloadRecord, callback: (()->Unit)? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Downloaded data is marked synced = 1 and takes the record's updateTime. It is
                // inserted when no local row has its id; otherwise it overwrites the local row.
                // The callback then runs on the IO thread.
                val mindMap = Gson().fromJson(record.dataJson, MindMapModel::class.java)
                mindMap.synced = 1
                mindMap.updatedTime = record.updateTime
                val mindMapTemp = DbManager.mindMapDao().getById(mindMap.id)
                if(mindMapTemp == null) {
                    DbManager.mindMapDao().insert(mindMap)
                } else if(mindMapTemp.id == mindMap.id) {
                    DbManager.mindMapDao().update(mindMap)
                }
                callback?.invoke()
            }
        }
    }
}
