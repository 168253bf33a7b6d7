/*
 * Keeps bookmark rows in the local database through DbManager.bookmarkDao(), always on the IO
 * dispatcher, and queues "bookmarks" upload tasks on SyncViewModel for local changes. Local edits
 * go through update, which marks rows unsynced, stamps modifiedTime and queues one UploadTask per
 * row. removeToTrash, recovery and deleteRealTemp set isDeleted to 1, 0 or 2 and then hand off to
 * update. Rows pulled from the cloud enter through insertOrUpdateByRecord already marked synced
 * and queue nothing, and deleteReal removes rows outright without queuing. The companion object
 * holds one shared instance.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.BookmarkModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.utils.network.DownloadRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarkViewModel : ViewModel() {
    companion object {
        /**
         * Created lazily by getInstance under the class lock; resetInstance clears it so the next
         * call builds a fresh object, while callers that kept the old reference keep using it.
         */
        private var instanceTemp: BookmarkViewModel? = null

        @Synchronized
        fun getInstance(): BookmarkViewModel {
            if (instanceTemp == null) {
                instanceTemp = BookmarkViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: BookmarkViewModel get() = getInstance()




        fun resetInstance() {
            instanceTemp = null
        }
    }


    val viewImageFile = MutableLiveData<File>()

    /**
     * The callback runs on an IO thread, not the main thread, so callers must switch threads
     * before touching views.
     */
    fun list(callback: (List<BookmarkModel>) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                callback(DbManager.bookmarkDao().list())
            }
        }
    }


    /**
     * insert data if no bookmark exists for the kernel id
     *
     * @param kernelId
     * @param title
     * @param pageId
     */
    fun updateByFields(kernelId: String, title: String, pageId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Rows whose kernelId already exists are left untouched, so nothing is queued for
                // them. Only a newly inserted row gets an upload task.
                if (DbManager.bookmarkDao().getByKernelId(kernelId) == null) {
                    val model = BookmarkModel(title, kernelId, pageId)
                    DbManager.bookmarkDao().insert(model)
                    val syncViewModel = SyncViewModel.getInstance()
                    syncViewModel.addUploadTask(
                        UploadTask(
                            model.id,
                            "bookmarks",
                            model.isDeleted,
                            model.title
                        )
                    )
                }
            }
        }
    }

    /**
     * update data
     *
     * @param bookmarks
     * @param isModified mark as unsynced and queue an upload
     */
    fun update(vararg bookmarks: BookmarkModel, isModified: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With isModified false, the rows are written exactly as given, with synced and
                // modifiedTime untouched and no upload queued.
                if (isModified) {
                    bookmarks.forEach {
                        it.synced = 0
                        it.modifiedTime = System.currentTimeMillis()
                    }
                }
                // The row is written before its upload task is queued.
                DbManager.bookmarkDao().update(*bookmarks)
                if (isModified) {
                    val syncViewModel = SyncViewModel.getInstance()
                    bookmarks.forEach { model ->
                        syncViewModel.addUploadTask(
                            UploadTask(
                                model.id,
                                "bookmarks",
                                model.isDeleted,
                                model.title
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * 将内容标记删除, 但并非真的删除
     *
     * @param bookmarks 要删除的内容
     *
     */
    suspend fun removeToTrash(vararg bookmarks: BookmarkModel) {
        // update launches its own coroutine in viewModelScope and returns at once, so this
        // function can finish before the database write happens. The same holds for recovery and
        // deleteRealTemp.
        return withContext(Dispatchers.IO) {
            bookmarks.forEach {
                it.isDeleted = 1
            }
            update(*bookmarks)
        }
    }

     /**
     * 将内容恢复
      *
      * @param bookmarks 要恢复的内容
     *
     */
    suspend fun recovery(vararg bookmarks: BookmarkModel) {
        return withContext(Dispatchers.IO) {
            bookmarks.forEach {
                it.isDeleted = 0
            }
            update(*bookmarks)
        }
    }

    /**
     * 彻底删除内容, 但是不设置为2的话, 下次同步不知道已经被删除, 从而重新新增本条数据
     *
     * @param bookmarks 要删除的内容
     *
     */
    suspend fun deleteRealTemp(vararg bookmarks: BookmarkModel) {
        // Each model gets its own update call, and so its own coroutine and upload task.
        withContext(Dispatchers.IO) {
            bookmarks.forEach { model ->
                model.isDeleted = 2
                update(model)
            }
        }
    }


    /**
     * 彻底删除内容 根据kernelId, 但是不设置为2的话, 下次同步不知道已经被删除, 从而重新新增本条数据
     *
     * @param kernelId 要删除的内容的kernelId
     *
     */
    fun deleteRealTemp(kernelId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If no row has this kernelId, nothing happens.
                DbManager.bookmarkDao().getByKernelId(kernelId)?.let {
                    it.isDeleted = 2
                    update(it)
                }
            }
        }
    }


    /**
     * 储存或更新从云端获取的记录
     *
     * @param record
     * @param callback 更新完毕后的回调
     */
    fun insertOrUpdateByRecord(record: DownloadRecord, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The download replaces the whole local row, and updatedTime is taken from the
                // record rather than from the JSON.
                val model = Gson().fromJson(record.dataJson, BookmarkModel::class.java)
                model.synced = 1 //由于是从云端拿取的数据, 所以作出synced是1的标记
                model.updatedTime = record.updateTime
                // If a row with the same id exists, it is overwritten; otherwise the model is
                // inserted. Either way nothing is queued, so downloaded data is not uploaded
                // again.
                DbManager.bookmarkDao().getById(model.id)?.also {
                    if (it.id == model.id) {
                        DbManager.bookmarkDao().update(model)
                    }
                } ?: DbManager.bookmarkDao().insert(model)
                // The callback runs on the IO thread after the write, and only when parsing and
                // the write did not throw.
                callback?.invoke()
            }
        }
    }

    /**
     * 彻底删除内容 根据ID
     *
     * @param id 内容的ID
     */
    suspend fun deleteRealById(id: String) {
        withContext(Dispatchers.IO) {
            // An unknown id is a no-op.
            DbManager.bookmarkDao().getById(id)?.let {
                deleteReal(it)
            }
        }
    }


    /**
     * 彻底删除内容
     *
     * @param bookmarks 要删除的内容
     *
     */
    suspend fun deleteReal(vararg bookmarks: BookmarkModel) {
        return withContext(Dispatchers.IO) {
            // The rows are removed physically, with no isDeleted mark and no upload task queued,
            // unlike deleteRealTemp.
            DbManager.bookmarkDao().delete(*bookmarks)
        }
    }

}
