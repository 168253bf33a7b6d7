/*
 * Keeps the folder tree state and applies folder changes to the local database, queuing each
 * changed folder for upload through SyncViewModel. Folder rows arrive as LiveData from the DAO
 * flow. refreshRootFolder debounces rebuilds, and getFolderTree turns the flat list into a tree
 * under "root-folder", setting aside the unknown and marked folders and resolving the selected
 * folder. Writes run on the IO dispatcher. Trash, recovery and temporary delete first walk child
 * folders depth-first, then hand each folder's pages to PageViewModel, and only then change the
 * folder's own isDeleted value.
 */
package com.norlalix.neatify.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.utils.network.DownloadRecord
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderViewModel : ViewModel() {
    companion object {
        /**
         * Null until the first getInstance call, and null again after resetInstance.
         */
        private var instanceTemp: FolderViewModel? = null

        /**
         * Synchronized so that two threads calling at once cannot both see null and build two
         * instances.
         */
        @Synchronized
        fun getInstance(): FolderViewModel {
            if (instanceTemp == null) {
                instanceTemp = FolderViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: FolderViewModel get() = getInstance()

        /**
         * Drops the cached instance, so the next getInstance builds a fresh one that reads folders
         * from the DAO again.
         */
        fun resetInstance() {
            instanceTemp?.apply {
                instanceTemp!!.folders = liveData { emptyList<FolderModel>() }
            }
            instanceTemp = null
        }
    }

    /**
     * asLiveData collects the flow only while the LiveData has an active observer, so value stays
     * null until it is observed and the flow has emitted; getFolderTree reads value directly.
     */
    var folders = DbManager.folderDao().listFlow().asLiveData()
    val rootFolder = MutableLiveData<FolderModel>()
    /**
     * Both this and markedFolder are set by getFolderTree; selectFolder(null) needs unknownFolder
     * to be set already.
     */
    var unknownFolder: FolderModel? = null
    var markedFolder: FolderModel? = null
    val selFolder = MutableLiveData<FolderModel?>()
    val selRecentlyUsed = MutableLiveData(false)

    /**
     * Holds the pending refresh so that the next call can cancel it.
     */
    private var refreshRootFolderTimerTask: TimerTask? = null
    /**
     * The daemon Timer runs tasks on its own background thread, which is why run() hands the work
     * to viewModelScope.
     */
    private val refreshRootFolderTimer = Timer(true)

    fun refreshRootFolder(context: Context) {
        // Debounce: a pending refresh is cancelled, only the latest one runs after 100 ms
        refreshRootFolderTimerTask?.cancel()
        val timer = refreshRootFolderTimer
        val timerTask = object : TimerTask() {
            override fun run() {
                // Cleared once the task fires, so a later cancel() is not called on a task that
                // has already finished.
                refreshRootFolderTimerTask = null
                viewModelScope.launch {
                    rootFolder.postValue(getFolderTree(context))
                }
            }
        }
        // Example: three calls within 50 ms cancel the first two tasks, so only one tree rebuild
        // happens, 100 ms after the last call.
        timer.schedule(timerTask, 100)
        refreshRootFolderTimerTask = timerTask
    }

    suspend fun create(
        title: String,
        icon: String = "folder",
        color: String = "343A40",
        createType: String = "create",
        currentFolderId: String?,
        parentFolder: FolderModel,
        folderIdList: MutableList<String> = mutableListOf(),
    ) = withContext(Dispatchers.IO) {
        val folder = FolderModel()
        folder.title = title
        folder.icon = icon
        folder.color = color
        folder.parentId = parentFolder.id
        DbManager.folderDao().insert(folder)
        SyncViewModel.getInstance()
            .addUploadTask(
                UploadTask(
                    folder.id, "folders", 0, folder.title
                )
            )
        // With no order passed in, the parent's current child order from the built tree is the
        // starting point; a list passed in is changed in place.
        if (folderIdList.isEmpty()) {
            folderIdList.addAll(parentFolder.children.map { it.id })
        }
        // Position of the new folder among its siblings; -1 appends it at the end
        val index = when (createType) {
            "createAbove" -> {
                // currentFolderId must be non-null for createAbove and createBelow whenever the
                // list has entries, or this throws.
                folderIdList.indexOfFirst { it == currentFolderId!! }
            }

            "createBelow" -> {
                // Example: with [a,b,c] and current b, createAbove gives index 1 and the result
                // [a,new,b,c], while createBelow gives 2 and the result [a,b,new,c]; an id that
                // isn't found gives -1 in both cases, so the folder is appended.
                val tempIndex = folderIdList.indexOfFirst { it == currentFolderId!! }
                if (tempIndex != -1) {
                    tempIndex + 1
                } else {
                    tempIndex
                }
            }

            else -> {
                -1
            }
        }
        if (index == -1) {
            folderIdList.add(folder.id)
        } else {
            folderIdList.add(index, folder.id)
        }
        // Stored as comma-joined ids, which bindParent splits to order the children.
        parentFolder.folderIds = folderIdList.joinToString(",")
        update(parentFolder)
        // The new folder is the value returned from withContext.
        folder
    }

    /**
     * With isModified false, rows are saved unchanged and no upload task is queued.
     */
    suspend fun update(vararg folders: FolderModel, isModified: Boolean = true) {
        withContext(Dispatchers.IO) {
            if (isModified) {
                folders.forEach { folder ->
                    folder.synced = 0
                    folder.modifiedTime = System.currentTimeMillis()
                }
            }
            DbManager.folderDao().update(*folders)
            if (isModified) {
                folders.forEach { folder ->
                    SyncViewModel.getInstance()
                        .addUploadTask(
                            UploadTask(
                                folder.id,
                                "folders",
                                folder.isDeleted,
                                folder.title
                            )
                        )
                }
            }
        }
    }

    suspend fun removeToTrash(folder: FolderModel): Unit = withContext(Dispatchers.IO) {
        // Recursion handles the deepest children first, so a whole subtree is marked before its
        // top folder.
        DbManager.folderDao().getFoldersByParentId(folder.id).forEach { childrenFolder ->
            removeToTrash(childrenFolder)
        }
        val pages = DbManager.pageDao().getPagesByParentId(folder.id)
        PageViewModel.getInstance().removeToTrash(*pages.toTypedArray())
        folder.isDeleted = 1
        update(folder)
    }

    suspend fun recovery(folder: FolderModel): Unit = withContext(Dispatchers.IO) {
        DbManager.folderDao().getFoldersByParentId(folder.id).forEach { childrenFolder ->
            recovery(childrenFolder)
        }
        val pages = DbManager.pageDao().getPagesByParentId(folder.id)
        PageViewModel.getInstance().recovery(*pages.toTypedArray())
        folder.isDeleted = 0
        update(folder)
    }

    /**
     * Same walk as removeToTrash and recovery, but it sets isDeleted to 2.
     */
    suspend fun deleteRealTemp(folder: FolderModel): Unit = withContext(Dispatchers.IO) {
        DbManager.folderDao().getFoldersByParentId(folder.id).forEach { childrenFolder ->
            deleteRealTemp(childrenFolder)
        }
        val pages = DbManager.pageDao().getPagesByParentId(folder.id)
        PageViewModel.getInstance().deleteRealTemp(*pages.toTypedArray())
        folder.isDeleted = 2
        update(folder)
    }

    suspend fun deleteRealById(id: String) = withContext(Dispatchers.IO) {
        // An unknown id does nothing.
        DbManager.folderDao().getById(id)?.apply {
            deleteReal(this)
        }
        Unit
    }

    /**
     * Removes only these rows; child folders and pages are left alone and no upload task is
     * queued.
     */
    suspend fun deleteReal(vararg folders: FolderModel) = withContext(Dispatchers.IO) {
        DbManager.folderDao().delete(*folders)
        Unit
    }

    internal suspend fun getFolderTree(context: Context): FolderModel =
        withContext(Dispatchers.IO) {
            var folderRoot: FolderModel? = null
            // With no folder data yet, the else branch returns a bare root with id "root-folder"
            // and no children.
            if (folders.value != null && folders.value!!.isNotEmpty()) {
                val folderList = folders.value!!.toMutableList()
                // While folders hasn't emitted again, the same objects come back on each rebuild,
                // so children from the previous build are cleared to avoid duplicates.
                folderList.forEach { folder ->
                    folder.showIcon = FaRegularIcon.folder
                    folder.children.clear()
                }
                unknownFolder = folderList.firstOrNull { it.id == "unknown-folder" }
                    ?: DbManager.folderDao().getById("unknown-folder")
                markedFolder = folderList.firstOrNull { it.id == "marked-folder" }
                    ?: DbManager.folderDao().getById("marked-folder")
                // With no marked folder anywhere, FolderModel.initFolder is called; if the marked
                // folder is in trash or deleted, it is restored to 0.
                if (markedFolder == null) {
                    FolderModel.initFolder(context)
                } else if (markedFolder!!.isDeleted != 0) {
                    markedFolder!!.isDeleted = 0
                    DbManager.folderDao().update(markedFolder!!)
                }
                // With no selection, this uses the stored last folder id, which must be non-null;
                // otherwise it finds the current selection by id again, so selFolder points at the
                // fresh object. If nothing matches, the fallback is unknownFolder.
                val selFolder = if (selFolder.value == null) {
                    val folderId = StoreViewModel.getInstance().lastFolderId.value!!
                    folders.value!!.firstOrNull { it.id == folderId }
                } else {
                    folders.value!!.firstOrNull { it.id == selFolder.value!!.id }
                }
                this@FolderViewModel.selFolder.postValue(selFolder ?: unknownFolder)
                // Throws if no "root-folder" row exists in the list.
                folderRoot = folderList.first { it.id == "root-folder" }
                if (unknownFolder != null) {
                    folderList.remove(unknownFolder)
                }
                if (markedFolder != null) {
                    folderList.remove(markedFolder)
                }
                // The special folders and the root are removed so that they are not placed in the
                // tree; bindParent then takes every folder reachable from the root out of
                // folderList.
                folderList.remove(folderRoot)
                bindParent(folderRoot, folderList)
                // Whatever is left has no parent reachable from the root and is attached directly
                // under the root.
                folderRoot.children.addAll(folderList)
            } else {
                folderRoot = FolderModel()
                folderRoot.id = "root-folder"
            }
            return@withContext folderRoot
        }

    /**
     * Example: with folderIds "b,a" and children a, b, c, the order is [b,a,c]; listed ids that
     * match no child are skipped.
     */
    private fun bindParent(parentFolder: FolderModel, folders: MutableList<FolderModel>) {
        val findFolders = folders.filter { it.parentId == parentFolder.id }.toMutableList()
        // Taking the matched children out of the shared list means each folder is attached only
        // once, and later levels search fewer entries.
        folders.removeAll { it.parentId == parentFolder.id }
        val folderIds = if (parentFolder.folderIds.isEmpty()) {
            mutableListOf()
        } else {
            parentFolder.folderIds.split(",").toMutableList()
        }
        // Children listed in folderIds come first, in that order; the rest are appended
        folderIds.forEach { id ->
            findFolders.firstOrNull { it.id == id }?.let { findFolder ->
                parentFolder.children.add(findFolder)
                findFolders.remove(findFolder)
            }
        }
        parentFolder.children.addAll(findFolders)
        parentFolder.children.forEach { findFolder ->
            bindParent(findFolder, folders)
        }
    }

    /**
     * A null folder selects unknownFolder; either way, the id is saved as the last folder id.
     */
    fun selectFolder(folder: FolderModel?) {
        val storeViewModel = StoreViewModel.getInstance()
        if (folder == null) {
            val unknownFolder = unknownFolder!!
            selFolder.postValue(unknownFolder)
            storeViewModel.updateLastFolderId(unknownFolder.id)
        } else {
            selFolder.postValue(folder)
            storeViewModel.updateLastFolderId(folder.id)
        }
    }

    suspend fun sortFolder(folder: FolderModel, sortType: Int) {
        val pages = DbManager.pageDao().getPagesByParentId(folder.id)
        // 1 and 2 sort by title ascending and descending, 3 and 4 by createdTime ascending and
        // descending; any other value keeps the order the DAO returned.
        val pagesNew = when (sortType) {
            1 -> {
                pages.sortedBy { it.title }
            }

            2 -> {
                pages.sortedByDescending { it.title }
            }

            3 -> {
                pages.sortedBy { it.createdTime }
            }

            4 -> {
                pages.sortedByDescending { it.createdTime }
            }

            else -> {
                pages
            }
        }
        // pageIds holds the page order as comma-joined ids, in the same form as folderIds.
        folder.pageIds = pagesNew.joinToString(separator = ",") { it.id }
        update(folder)
    }

    fun insertOrUpdateByRecord(
        record: DownloadRecord,
        callback: (() -> Unit)? = null,
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val folder = Gson().fromJson(record.dataJson, FolderModel::class.java)
                // Marked as synced, and written through the DAO instead of update(), so downloaded
                // data is saved without being queued for upload again.
                folder.synced = 1
                folder.updatedTime = record.updateTime
                val localFolder = DbManager.folderDao().getById(folder.id)
                // A folder with no local row is inserted; otherwise the local row is replaced by
                // the downloaded one.
                if (localFolder == null) {
                    DbManager.folderDao().insert(folder)
                } else if (localFolder.id == folder.id) {
                    DbManager.folderDao().update(folder)
                }
                // The callback runs on the IO dispatcher after the write.
                callback?.invoke()
            }
        }
    }
}
