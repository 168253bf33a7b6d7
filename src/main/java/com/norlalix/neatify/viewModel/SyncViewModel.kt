/*
 * Coordinates two-way sync between the local database, the record API and COS object storage. init
 * loads the storage settings and builds the COS client, then fetch starts a fetch pass. Downloads
 * run in batches of up to ten ids taken from StoreViewModel.updateIds, and each record is routed
 * by its type to the matching view model; removeUpdateId then starts the next batch or, once no
 * ids remain, the uploads. uploadHandle moves tasks from prepareUploadList to uploadingList,
 * pushes asset files or tags, and sends the record through ApiViewModel.syncRecord. The reentrant
 * listLock guards the download batch and the queue moves, and freshSyncList rebuilds the
 * observable status list after each change.
 */
package com.norlalix.neatify.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.utils.network.DownloadRecord
import com.norlalix.neatify.utils.network.UploadRecordBody
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.model.`object`.GetObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectResult
import com.tencent.cos.xml.model.`object`.PutObjectTaggingRequest
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared instance is reached through getInstance. State set on it by init, such as
 * cosXmlService and bucketName, is seen by every caller of that instance.
 */
class SyncViewModel : ViewModel() {
    /**
     * Set while a storage-settings request is in flight, so a second init call only fetches and
     * does not start another request.
     */
    private var waitingGetCosBaseInfo = false
    /**
     * Set by uploadUnSync while an upload pass runs, so overlapping calls return at once.
     */
    private var waitingUploadToTask = false
    /**
     * Stays null until init gets storage settings. Download and upload handling stop early while
     * it is null.
     */
    private var cosXmlService: CosXmlService? = null
    var isSyncInit = false

    var region: String = ""
    private var bucketName: String = ""
    var domain: String = ""

    companion object {
        private var instanceTemp: SyncViewModel? = null
        @Synchronized
        fun getInstance(): SyncViewModel {
            if (instanceTemp == null) {
                instanceTemp = SyncViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: SyncViewModel get() = getInstance()
    }

    internal val isFetching = MutableLiveData(false)
    /**
     * Ids of the current download batch, holding at most ten. They are added in downloadHandle and
     * removed in removeUpdateId, both under listLock. While this list is non-empty, no new batch
     * starts.
     */
    private val downloadingIdList = ArrayList<String>()
    /**
     * These queues are copy-on-write lists, so freshSyncList can snapshot them with toList while
     * other threads add or remove tasks.
     */
    internal val prepareUploadList: MutableList<UploadTask> = CopyOnWriteArrayList()
    internal val uploadingList: MutableList<UploadTask> = CopyOnWriteArrayList()
    internal val uploadFailedList: MutableList<UploadTask> = CopyOnWriteArrayList()

    /**
     * Replaced as a whole by freshSyncList through postValue, so observers always get a complete
     * list.
     */
    val syncList: MutableLiveData<List<SyncItem>> = MutableLiveData(CopyOnWriteArrayList())
    val syncInitData = MutableLiveData(SyncInitData())
    internal val listLock = ReentrantLock()
    /**
     * Cancelled at the start of every fetch, so a scheduled fetch does not run after a direct one.
     */
    internal var fetchTimerTask: TimerTask? = null

    // The steps the sync code calls by these names; their bodies stand in the classes named here.
    private fun fetchSyncData(force: Boolean, storeViewModel: StoreViewModel) = SyncFetchTask(this, force, storeViewModel).run()
    private suspend fun downloadById(id: String) = RemoveIdBlock(this, id).execute()
    private fun assetCallback(record: DownloadRecord) = RecordStatusAction(this, record)
    private fun mindMapCallback(record: DownloadRecord) = RecordRemoveFirst(this, record)
    private fun folderCallback(record: DownloadRecord) = RecordRemoveSecond(this, record)
    private fun tagCallback(record: DownloadRecord) = RecordRemoveThird(this, record)
    private fun pageCallback(record: DownloadRecord) = DownloadHandleStep6(this, record)
    private fun mediaMarkCallback(record: DownloadRecord) = DownloadHandleStep7(this, record)
    private fun bookmarkCallback(record: DownloadRecord) = DownloadHandleStep8(this, record)
    private fun uploadRecordCallback(task: UploadTask) = SyncUploadHandler(this, task)
    private suspend fun uploadUnSyncInBackground(force: Boolean, exceptAsset: Boolean) = uploadUnSyncTasks(force, exceptAsset)
    private suspend fun saveUploadTask(task: UploadTask) = AddUploadTaskBlock(this, task).execute()
    private fun cosResultListener(callback: (Int) -> Unit) = CosDownloadListener(callback)

    /**
     * On any path that returns before the settings callback, no COS client is built. On a failed
     * settings response, fetch is not called either.
     */
    fun init(context: Context, force: Boolean = false) {
        // With accountId 0 or a request already pending, it fetches using whatever client already
        // exists.
        if (waitingGetCosBaseInfo || StoreViewModel.getInstance().userInfo.value!!.accountId == 0) {
            fetch(force)
            return
        }
        waitingGetCosBaseInfo = true
        ApiViewModel.getInstance().getCosBaseInfo {
            waitingGetCosBaseInfo = false
            if (!it.success) {
                if (it.msg.isNotEmpty()) {
                    Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
                }
                return@getCosBaseInfo
            }
            region = it.data!!.region
            bucketName = it.data!!.bucketName
            domain = it.data!!.domain
            // Only the region goes into the client config. bucketName is kept for the requests
            // built in cosUploadFile, cosDownloadFile and cosPutTagging.
            val config = CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(false)
                .isHttps(true)
                .builder()


            val credential = MySessionCredentialProvider()

            cosXmlService = CosXmlService(context, config, credential)
            fetch(force)
        }
    }

    /**
     * Cancels any pending timer fetch first. It then runs fetchSyncData on the IO dispatcher
     * inside viewModelScope, so the work stops when the ViewModel is cleared.
     */
    fun fetch(force: Boolean = false) {
        fetchTimerTask?.cancel()
        val storeViewModel = StoreViewModel.getInstance()
        val appViewModel = AppViewModel.getInstance()
        // A forced fetch ignores both switches. Otherwise sync must be on and isPro must be true;
        // for example, openSync true with isPro false returns here.
        if (!force && (storeViewModel.openSync.value != true || appViewModel.isPro.value != true)) {
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                fetchSyncData(force, storeViewModel)
            }
        }
    }

    /**
     * Starts at most one download batch at a time. The returns inside withLock leave
     * downloadHandle itself, and the lock is still released on the way out.
     */
    internal suspend fun downloadHandle() {
        val syncViewModel = StoreViewModel.getInstance()
        val waitDownloadIds = syncViewModel.updateIds
        listLock.withLock {
            if (syncViewModel.userInfo.value!!.accountId == 0 || cosXmlService == null
                || downloadingIdList.isNotEmpty() || waitDownloadIds.isEmpty()
            ) {
                return
            }
            // Takes the first ten ids. With 25 pending ids, the batches hold 10, then 10, then 5,
            // each started by removeUpdateId after the previous batch empties.
            downloadingIdList.addAll(waitDownloadIds.take(10))
            freshSyncList()
            ApiViewModel.getInstance()
                .listByIds(downloadingIdList) { baseResultCallback ->
                    if (!baseResultCallback.success) {
                        // On a failed listing, the batch is cleared so a later call can start
                        // again. The ids stay in updateIds and are taken again by that later call.
                        listLock.withLock {
                            downloadingIdList.clear()
                        }
                        freshSyncList()
                        return@listByIds
                    }
                    val list = baseResultCallback.data!!

                    // An empty listing means no record came back for these ids. Each id is handed
                    // to downloadById in its own coroutine.
                    if (list.isEmpty()) {
                        downloadingIdList.forEach {
                            viewModelScope.launch {
                                downloadById(it)
                            }
                        }
                    } else {
                        list.forEach {
                            // Routed by record type, with both spellings of the media-mark type
                            // accepted. Any other type matches no branch and gets no handling
                            // here.
                            when (it.recordType) {
                                "assets" -> AssetViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, assetCallback(it))

                                "mindMaps" -> MindMapViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, mindMapCallback(it))

                                "folders" -> FolderViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, folderCallback(it))

                                "tags" -> TagViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, tagCallback(it))

                                "pages" -> PageViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, pageCallback(it))

                                "mediaMarks", "mediamarks" -> MediaMarkViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, mediaMarkCallback(it))

                                "bookmarks" -> BookmarkViewModel.getInstance()
                                    .insertOrUpdateByRecord(it, bookmarkCallback(it))
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sends one upload task per call. Runs on the IO dispatcher and takes listLock for the whole
     * step, including the nested calls made when a task is dropped.
     */
    internal suspend fun uploadHandle() {
        withContext(Dispatchers.IO) {
            freshSyncList()
            val storeViewModel = StoreViewModel.getInstance()
            val appViewModel = AppViewModel.getInstance()

            listLock.withLock {
                if (cosXmlService == null) {
                    return@withContext
                }
                if (storeViewModel.openSync.value != true || appViewModel.isPro.value != true) {
                    return@withContext
                }
                // Uploads wait until every pending download id has been handled.
                if (storeViewModel.updateIds.isNotEmpty()) {
                    return@withContext
                }
                // At most three tasks are in flight. A fourth call returns here and leaves its
                // task queued.
                if (uploadingList.size >= 3) {
                    return@withContext
                }
                if (prepareUploadList.isEmpty()) {
                    return@withContext
                }
                val uploadTask: UploadTask
                try {
                    uploadTask = prepareUploadList.removeAt(0)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    return@withContext
                }
                val accountId = storeViewModel.userInfo.value!!.accountId
                uploadingList.add(uploadTask)
                // A retried task that failed before leaves uploadFailedList, so it appears only
                // once in the status list.
                val failedIndex = uploadFailedList.indexOfFirst {
                    it.id == uploadTask.id && it.tableName == uploadTask.tableName
                }
                if (failedIndex != -1) {
                    uploadFailedList.removeAt(failedIndex)
                }
                freshSyncList()

                // Builds the record payload from the current database row. If the row is gone, or
                // an asset file or tag step fails, the task leaves uploadingList without being
                // re-queued, and uploadHandle is called again to take the next task.
                val data = when (uploadTask.tableName) {
                    "assets" -> {
                        val asset =
                            DbManager.assetDao().getById(uploadTask.id) ?: run {
                                uploadingList.remove(uploadTask)
                                uploadHandle()
                                return@withContext
                            }

                        // When isDeleted is 2, the remote file is tagged DELETED=1 instead of
                        // being uploaded.
                        if (uploadTask.isDeleted == 2) {
                            if (!cosPutTagging("user-file/${accountId}/${asset.pageId}/${asset.name}")) {
                                uploadingList.remove(uploadTask)
                                uploadHandle()
                                return@withContext
                            }
                        } else if (uploadTask.needDownload) {
                            val key = "user-file/${accountId}/${asset.pageId}/${asset.name}"
                            val filePath = User.getAssetFile(asset.pageId, asset.name).path
                            val putRes = cosUploadFile(
                                key,
                                filePath,
                                null
                            )
                            if (putRes == null) {
                                uploadingList.remove(uploadTask)
                                uploadHandle()
                                return@withContext
                            }
                        }
                        asset.dataJSONString()
                    }

                    "mindMaps" -> DbManager.mindMapDao().getById(uploadTask.id)?.dataJSONString()
                        ?: run {
                            uploadingList.remove(uploadTask)
                            uploadHandle()
                            return@withContext
                        }

                    "folders" -> DbManager.folderDao().getById(uploadTask.id)?.dataJSONString()
                        ?: run {
                            uploadingList.remove(uploadTask)
                            uploadHandle()
                            return@withContext
                        }

                    "tags" -> DbManager.tagDao().getById(uploadTask.id)?.dataJSONString()
                        ?: run {
                            uploadingList.remove(uploadTask)
                            uploadHandle()
                            return@withContext
                        }

                    "pages" -> DbManager.pageDao().getById(uploadTask.id)?.dataJSONString()
                        ?: run {
                            uploadingList.remove(uploadTask)
                            uploadHandle()
                            return@withContext
                        }

                    "mediaMarks" -> DbManager.mediaMarkDao().getById(uploadTask.id)?.dataJSONString()
                        ?: run {
                            uploadingList.remove(uploadTask)
                            uploadHandle()
                            return@withContext
                        }

                    "bookmarks" -> DbManager.bookmarkDao().getById(uploadTask.id)?.dataJSONString()
                        ?: run {
                            uploadingList.remove(uploadTask)
                            uploadHandle()
                            return@withContext
                        }

                    else -> ""
                }
                // The first body field is 1 when isDeleted is 2, and 0 otherwise. An unknown table
                // name sends an empty data string. uploadRecordCallback then handles the task's
                // result.
                ApiViewModel.getInstance()
                    .syncRecord(
                        listOf(
                            UploadRecordBody(
                                if (uploadTask.isDeleted == 2) 1 else 0,
                                storeViewModel.deviceUUID,
                                uploadTask.id,
                                uploadTask.tableName,
                                data
                            )
                        ),
                        uploadRecordCallback(uploadTask)
                    )
            }
        }
    }

    /**
     * Suspends while more than 30 tasks are queued and checks again every second. With 31 queued
     * it waits; with 30 it returns at once. Cancellation is rethrown, and other errors are logged
     * before the loop goes on.
     */
    suspend fun waitForTaskList() {
        while (prepareUploadList.size > 30) {
            try {
                delay(1000)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LogUtils.appendLog(
                    "waitForTaskList error " + e.stackTraceToString()
                )
            }
        }
    }

    suspend fun uploadUnSync(force: Boolean = false, exceptAsset: Boolean = false) {
        // The flag check and set happen under one monitor, so only one of two racing callers goes
        // ahead.
        synchronized(this) {
            if (waitingUploadToTask) {
                return
            }
            waitingUploadToTask = true
        }
        try {
            withContext(Dispatchers.IO) {
                uploadUnSyncInBackground(force, exceptAsset)
            }
        } finally {
            // Cleared in finally, so a failed or cancelled pass does not block later calls.
            synchronized(this) {
                waitingUploadToTask = false
            }
        }
    }

    fun addUploadTask(task: UploadTask) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveUploadTask(task)
            }
        }
    }

    /**
     * Removes one settled id from the current batch. Only when stateSuccess is true does it also
     * drop the id from the stored updateIds. With stateSuccess false the id stays pending, and a
     * new batch picks it up again.
     */
    internal suspend fun removeUpdateId(updateId: String, stateSuccess: Boolean = true) {
        withContext(Dispatchers.IO) {
            var upload = false
            listLock.withLock {
                val storeViewModel = StoreViewModel.getInstance()
                if (stateSuccess) {
                    val updateIds = storeViewModel.updateIds.toMutableList()
                    updateIds.remove(updateId)
                    storeViewModel.updateUpdateIds(updateIds)
                }
                downloadingIdList.remove(updateId)
                freshSyncList()
                // When the last id of a batch settles, the next batch starts. If none remain,
                // uploads begin, once the lock is released, since they suspend.
                if (downloadingIdList.isEmpty()) {
                    // With no pending ids left the upload pass is marked to start. Otherwise
                    // downloadHandle runs again under the same reentrant lock, taking the next ten
                    // ids.
                    if (storeViewModel.updateIds.isEmpty()) {
                        upload = true
                    } else {
                        downloadHandle()
                    }
                }
            }
            // Runs after withLock returns, so the upload pass does not hold listLock.
            if (upload) uploadUnSync()
        }
    }

    /**
     * Blocks until the put finishes. It returns null when the client or the service throws one of
     * the caught COS exceptions, and the caller then drops the task.
     */
    private fun cosUploadFile(
        key: String,
        srcPath: String,
        progressListener: CosXmlProgressListener?
    ): PutObjectResult? {
        val putObjectRequest = PutObjectRequest(bucketName, key, srcPath)
        if (progressListener != null) {
            putObjectRequest.setProgressListener(progressListener)
        }
        try {
            return cosXmlService!!.putObject(putObjectRequest)
        } catch (clientException: CosXmlClientException) {
            clientException.printStackTrace()
        } catch (serviceException: CosXmlServiceException) {
            serviceException.printStackTrace()
        }
        return null
    }

    /**
     * Starts an asynchronous get, and the outcome reaches callback through the listener. The
     * return is null when no client exists or a caught COS exception is thrown while starting the
     * request.
     */
    fun cosDownloadFile(
        key: String,
        savePath: String,
        progressListener: CosXmlProgressListener?,
        callback: (Int) -> Unit
    ): Unit? {
        val getObjectRequest = GetObjectRequest(bucketName, key, savePath)
        if (progressListener != null) {
            getObjectRequest.setProgressListener(progressListener)
        }
        try {
            return cosXmlService?.getObjectAsync(getObjectRequest, cosResultListener(callback))
        } catch (clientException: CosXmlClientException) {
            clientException.printStackTrace()
        } catch (serviceException: CosXmlServiceException) {
            serviceException.printStackTrace()
        }
        return null
    }

    /**
     * Returns true only when the tagging call finishes without one of the caught COS exceptions.
     */
    private fun cosPutTagging(key: String): Boolean {
        val putObjectTaggingRequest = PutObjectTaggingRequest(bucketName, key)
        putObjectTaggingRequest.addTag("DELETED", "1")
        try {
            cosXmlService!!.putObjectTagging(putObjectTaggingRequest)
            return true
        } catch (clientException: CosXmlClientException) {
            clientException.printStackTrace()
        } catch (serviceException: CosXmlServiceException) {
            serviceException.printStackTrace()
        }
        return false
    }

    /**
     * Builds the status list in a fixed order: pending download ids not in the batch (1), batch
     * ids (3), queued uploads (2), in-flight uploads (4), and failed uploads (5). For example,
     * updateIds [a, b, c] with batch [a] gives b and c with 1, then a with 3.
     */
    private fun freshSyncList() {
        listLock.withLock {
            val newList = ArrayList<SyncItem>()
            val updateIds = StoreViewModel.getInstance().updateIds.toList()
            val onDownloadIds = downloadingIdList.toList()

            newList.addAll(updateIds.filter { !onDownloadIds.contains(it) }.map {
                SyncItem(it, 1, "download")
            })
            newList.addAll(
                onDownloadIds.map {
                    SyncItem(it, 3, "download")
                })
            newList.addAll(
                prepareUploadList.toList().map {
                    SyncItem(
                        it.showName,
                        2,
                        "upload"
                    )
                }
            )
            newList.addAll(
                uploadingList.toList().map {
                    SyncItem(
                        it.showName,
                        4,
                        "upload"
                    )
                })
            newList.addAll(
                uploadFailedList.toList().map {
                    SyncItem(
                        it.showName,
                        5,
                        "upload"
                    )
                })
            // postValue is used because this runs on background threads. Entries whose name
            // contains unknown-folder or root-folder are left out.
            syncList.postValue(newList.filter {
                !it.showName.contains("unknown-folder") && !it.showName.contains("root-folder")
            }.toMutableList())

        }
    }
}

/**
 * The sync steps suspend while they hold listLock, which kotlin.concurrent.withLock does not allow;
 * this one locks and unlocks the same way.
 */
internal inline fun <T> ReentrantLock.withLock(action: () -> T): T {
    // Being inline, this lets a return inside action leave the calling function. The finally block
    // still unlocks on that path and when an exception is thrown.
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}
