/*
 * Stores media marks through the DbManager DAO on background dispatchers, and queues a
 * SyncViewModel upload task for each local insert or modified update. Deletion is staged:
 * removeToTrash sets isDeleted to 1, recovery sets it back to 0 and deleteRealTemp sets it to 2,
 * all through update so each change is marked unsynced and queued. deleteReal removes rows without
 * queuing anything. insertOrUpdateByRecord applies a downloaded server record as already synced.
 * The companion hands out one shared instance.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.utils.network.DownloadRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaMarkViewModel : ViewModel() {
    companion object {
        /**
         * Created on the first getInstance call and then reused, so every caller of getInstance or
         * instance gets the same object.
         */
        private var instanceTemp: MediaMarkViewModel? = null

        /**
         * Synchronized so two threads calling at once cannot each create a separate instance.
         */
        @Synchronized
        fun getInstance(): MediaMarkViewModel {
            if (null == instanceTemp) {
                instanceTemp = MediaMarkViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: MediaMarkViewModel get() = getInstance()
    }

    val viewImageFile = MutableLiveData<File>()

    /**
     * The query runs on IO, and the result is copied into a new mutable list that callers can
     * edit.
     */
    suspend fun list(pageId: String): MutableList<MediaMarkModel> {
        return withContext(Dispatchers.IO) {
            DbManager.mediaMarkDao().list(pageId).toMutableList()
        }
    }

    /**
     * Rows are written first, then one "mediaMarks" upload task is queued per model; unlike
     * update, synced and modifiedTime are left as the caller set them.
     */
    suspend fun insert(mediaMarkModels: Array<out MediaMarkModel>) {
        return withContext(Dispatchers.Default) {
            DbManager.mediaMarkDao().insert(*mediaMarkModels)
            for (pageModel in mediaMarkModels) {
                SyncViewModel.getInstance().addUploadTask(
                    UploadTask(
                        pageModel.id,
                        "mediaMarks",
                        pageModel.isDeleted,
                        pageModel.title
                    )
                )
            }
        }
    }

    /**
     * With isModified true (the default), the passed objects themselves are changed to synced 0
     * and the current time before the write, and each is queued after it; false writes the models
     * as given and queues nothing.
     */
    suspend fun update(mediaMarkModels: Array<out MediaMarkModel>, isModified: Boolean = true) {
        return withContext(Dispatchers.IO) {
            if (isModified) {
                for (i in mediaMarkModels) {
                    i.synced = 0
                    i.modifiedTime = System.currentTimeMillis()
                }
            }
            DbManager.mediaMarkDao().update(*mediaMarkModels)
            if (isModified) {
                for (pageModel in mediaMarkModels) {
                    SyncViewModel.getInstance().addUploadTask(
                        UploadTask(
                            pageModel.id,
                            "mediaMarks",
                            pageModel.isDeleted,
                            pageModel.title
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the flag on the passed objects and then relies on update to persist it, mark it
     * unsynced and queue the upload.
     */
    suspend fun removeToTrash(vararg mediaMarkModels: MediaMarkModel) {
        return withContext(Dispatchers.IO) {
            for (pageModel in mediaMarkModels) {
                pageModel.isDeleted = 1
            }
            update(mediaMarkModels)
        }
    }

    suspend fun recovery(vararg mediaMarkModels: MediaMarkModel) {
        return withContext(Dispatchers.IO) {
            for (pageModel in mediaMarkModels) {
                pageModel.isDeleted = 0
            }
            update(mediaMarkModels)
        }
    }

    /**
     * Each model gets its own update call, so two models mean two DAO writes and two upload tasks.
     */
    suspend fun deleteRealTemp(vararg mediaMarkModels: MediaMarkModel) {
        return withContext(Dispatchers.IO) {
            for (i in mediaMarkModels) {
                i.isDeleted = 2 // 永久删除中
                update(arrayOf(i))
            }
        }
    }

    /**
     * An id with no stored row is ignored.
     */
    suspend fun deleteRealTemp(id: String) {
        return withContext(Dispatchers.IO) {
            val m = DbManager.mediaMarkDao().getById(id)
            if (m != null) {
                m.isDeleted = 2 // 永久删除中
                update(arrayOf(m))
            }
        }
    }

    suspend fun deleteRealById(id: String) {
        return withContext(Dispatchers.IO) {
            val m = DbManager.mediaMarkDao().getById(id)
            if (m != null) deleteReal(m)
        }
    }

    /**
     * Removes rows directly and queues no upload task.
     */
    suspend fun deleteReal(vararg mediaMarkModels: MediaMarkModel) {
        return withContext(Dispatchers.IO) {
            DbManager.mediaMarkDao().delete(*mediaMarkModels)
        }
    }

    /**
     * Returns at once; the callback runs on an IO thread after the write, not on the main thread.
     */
    fun insertOrUpdateByRecord(record: DownloadRecord, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val mediaMarkModel = Gson().fromJson(
                    record.dataJson,
                    MediaMarkModel::class.java
                )
                mediaMarkModel.synced = 1 // 已同步
                mediaMarkModel.updatedTime = record.updateTime // 使用服务器时间
                val temp = DbManager.mediaMarkDao().getById(mediaMarkModel.id)
                // A missing row is inserted, and an existing row with the same id is overwritten
                // by the server copy.
                if (temp == null) {
                    // 本地不存在，插入
                    DbManager.mediaMarkDao().insert(mediaMarkModel)
                } else if (temp.id == mediaMarkModel.id) {
                    // 本地存在，更新
                    DbManager.mediaMarkDao().update(mediaMarkModel)
                }
                callback?.invoke()
            }
        }
    }

}
