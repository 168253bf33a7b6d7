/*
 * Keeps the tag list for the UI and writes tag changes to the local database, queuing uploads
 * through the sync view model. Tags reach the UI as a LiveData stream from the DAO. Page
 * membership is stored in each tag's pageIds as a comma-joined string of page ids, which addPageId
 * and updatePageUseTags edit by reading the row, changing the string and writing it back. Most
 * writes run on the IO dispatcher inside viewModelScope, so callers return before the database
 * changes. A shared instance comes from the companion object, and resetInstance drops it.
 */
package com.norlalix.neatify.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.utils.network.DownloadRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TagViewModel:ViewModel() {
    companion object {

        /**
         * Null until the first getInstance call, and again after resetInstance.
         */
        private var instanceTemp: TagViewModel? = null
        @Synchronized
        fun getInstance(): TagViewModel {
            if (instanceTemp == null) {
                instanceTemp = TagViewModel()

            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: TagViewModel get() = getInstance()
        fun resetInstance() {
            instanceTemp?.tags= liveData { listOf<TagModel>() }
            instanceTemp = null
        }
    }
    /**
     * Filled asynchronously from the DAO flow, so the value stays null until the first emission
     * and only follows the flow while observed.
     */
    var tags: LiveData<List<TagModel>> =  DbManager.tagDao().list().asLiveData()
    val selTags = MutableLiveData<SnapshotStateList<TagModel>>(mutableStateListOf())
    /**
     * With isModified true (the default), each tag is marked unsynced and time-stamped before
     * saving, then one upload task per tag is queued. Internal edits pass false, so synced is left
     * alone and nothing is queued.
     */
    fun update(vararg tags: TagModel, isModified:Boolean=true){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (isModified) {
                    tags.forEach {
                        it.synced=0
                        it.modifiedTime = System.currentTimeMillis()
                    }
                }
                DbManager.tagDao().update(*tags)
                if (isModified) {
                    tags.forEach {
                        SyncViewModel.getInstance().addUploadTask(
                            UploadTask(it.id,"tags",it.isDeleted,showName=it.title)
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends pageId to the tag titled tagName, or creates a tag with that title, sortOrder and
     * pageId and queues its upload. Existing tags are saved with isModified false, so no upload is
     * queued for them.
     */
    fun addPageId(tagName:String,pageId:String,sortOrder:Int){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var check = DbManager.tagDao().getByTitle(tagName)
                if (check != null) {
                    // A deleted tag is revived with a fresh page list
                    if(check.isDeleted!=0){
                        check.pageIds=""
                        check.isDeleted=0
                    }
                    if(check.pageIds.isEmpty()){
                        check.pageIds=pageId
                    }else{
                        // Example: pageIds "a,b" plus "c" becomes "a,b,c".
                        check.pageIds="${check.pageIds},$pageId"
                    }
                    update(check,isModified = false)
                }else{
                    val tagM = TagModel(tagName, sortOrder, pageId)
                    DbManager.tagDao().insert(tagM)
                    SyncViewModel.getInstance().addUploadTask(
                        UploadTask(tagM.id,"tags",showName=tagM.title)
                    )
                }
            }
        }
    }
    fun updatePageUseTags(tagTitles:List<String>,pageId:String){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The pattern has wildcards on both sides, so matching is by substring. Each title
                // found in tagTitles is removed from this list, leaving only the tags the page no
                // longer uses.
                val oldTags = DbManager.tagDao().listByPageId("%$pageId%").toMutableList()
                val newTagList = arrayListOf<String>()
                tagTitles.forEach {
                    var check = oldTags.find {old ->
                        old.title == it
                    }
                    if (check!=null) {
                        oldTags.remove(check)
                    }else {
                        newTagList.add(it)
                    }
                }

                // Tags no longer used by the page drop the page id
                oldTags.forEach {
                    // Elements are compared exactly, so "p1,p12" minus "p1" gives "p12".
                    val arr = it.pageIds.split(",").toMutableList()
                    arr.removeIf{ item->
                        item==pageId
                    }
                    it.pageIds = arr.joinToString(",")
                }
                update(*oldTags.toTypedArray(),isModified = false)

                // New tags get consecutive sort orders after the current list size: with 5 tags
                // loaded and two new titles, they get 5 and 6.
                var startSort = 0
                if (tags.value !=null){
                    startSort =tags.value!!.size
                }
                newTagList.forEach{
                    // Each call launches its own coroutine, so these inserts are not awaited here.
                    addPageId(it,pageId,startSort)
                    startSort++
                }

            }
        }
    }
    /**
     * Reads the cached list, so it returns empty until tags has emitted. Pages are matched by
     * substring on pageIds.
     */
    fun getPageTagsById(pageId:String):List<TagModel>{

        return tags.value?.filter {
            it.pageIds.contains(pageId)
        } ?: emptyList()
    }
    /**
     * Sets isDeleted to 2 without queuing an upload. The write runs in update's own coroutine, so
     * it may finish after this function returns.
     */
    suspend fun deleteRealTemp(id:String){
        withContext(Dispatchers.IO) {
            val recData = DbManager.tagDao().getById(id)
            if(recData!=null) {
                recData.isDeleted = 2
                update(recData,isModified = false)
            }
        }
    }
    suspend fun deleteRealById(id:String){
        withContext(Dispatchers.IO) {
            val recData = DbManager.tagDao().getById(id)
            if(recData!=null) {
                deleteReal(recData)
            }
        }
    }
    /**
     * Removes the rows directly; unlike update, no upload task is queued.
     */
    suspend fun deleteReal(vararg tags:TagModel){ //删除真正数据
        withContext(Dispatchers.IO) {
            DbManager.tagDao().delete(*tags)
        }
    }
    /**
     * Decodes the downloaded JSON into a tag marked synced, carrying the record's update time. It
     * then inserts the tag, or overwrites the stored row with the same id. The callback runs after
     * the write, still on the IO dispatcher.
     */
    fun insertOrUpdateByRecord(record: DownloadRecord, callback: (() -> Unit)?=null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val itemData = Gson().fromJson(record.dataJson,TagModel::class.java)
                itemData.synced=1
                itemData.updatedTime=record.updateTime
                val recData = DbManager.tagDao().getById(itemData.id)
                if(recData==null) {
                    DbManager.tagDao().insert(itemData)
                }else if(recData.id==itemData.id){
                    DbManager.tagDao().update(itemData)
                }
                callback?.invoke()

            }
        }

    }
}
