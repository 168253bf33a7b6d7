/*
 * Applies the server's reply to one upload task and then moves the upload queue on. The handler is
 * itself a function of the response, so it can be passed directly as a callback. When called, it
 * launches a coroutine on the sync view model's scope, moves to the IO dispatcher and does all its
 * work while holding listLock. On success each returned record is matched by type to a local
 * table, and the row is either deleted for good or marked synced; on failure the task goes to the
 * failed list.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.UploadRecordResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance serves one task; currentTask is the task whose upload produced this response, and
 * its id is used for every returned record.
 */
internal class SyncUploadHandler(
    private val syncViewModel: SyncViewModel,
    private val currentTask: UploadTask
) : (CommonResponse<List<UploadRecordResponse>>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<List<UploadRecordResponse>>) {
        // The callback returns at once; the database work runs later in this coroutine, which is
        // cancelled along with the view model's scope.
        syncViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Holding listLock serialises this handler with any other holder of the lock, so
                // updating rows and both lists happens as one step.
                syncViewModel.listLock.withLock {
                    // When success is false, no rows are touched; the task is only moved to
                    // uploadFailedList.
                    if (commonResponse.success) {
                        // An empty data list changes no rows, but the task is still removed from
                        // uploadingList below.
                        commonResponse.data!!.forEach {
                            // recordType selects the table, and a type not listed here is ignored.
                            // Each branch looks up the row by currentTask.id, not by a field of
                            // the returned record, and does nothing when that row no longer exists
                            // locally.
                            when (it.recordType) {
                                "assets" -> {
                                    val asset = DbManager.assetDao().getById(currentTask.id)
                                    if (asset != null) {
                                        // When the task's isDeleted is 2, the row is removed
                                        // permanently through deleteReal; any other value keeps
                                        // the row and marks it synced.
                                        if (currentTask.isDeleted == 2) {
                                            AssetViewModel.instance.deleteReal(arrayOf(asset))
                                        } else {
                                            // 改变同步状态和同步版本号
                                            asset.synced = 1
                                            // The local updatedTime is replaced by the server's
                                            // versionStamp for this record; for example, a reply
                                            // stamp of 1700 overwrites whatever time the row held
                                            // before.
                                            asset.updatedTime = it.versionStamp
                                            // The row is written back with isModified = false, and
                                            // the branches below follow the same pattern.
                                            AssetViewModel.instance.update(asset, isModified = false)
                                        }
                                    }
                                }

                                "mindMaps" -> {
                                    // Mind maps, folders, tags, pages, media marks and bookmarks
                                    // repeat the asset logic with their own DAO and view model,
                                    // passing a single object to deleteReal instead of an array.
                                    val mindMap = DbManager.mindMapDao().getById(currentTask.id)
                                    if (mindMap != null) {
                                        if (currentTask.isDeleted == 2) {
                                            MindMapViewModel.instance.deleteReal(mindMap)
                                        } else {
                                            mindMap.synced = 1
                                            mindMap.updatedTime = it.versionStamp
                                            MindMapViewModel.instance.update(mindMap, isModified = false)
                                        }
                                    }
                                }

                                "folders" -> {
                                    val folder = DbManager.folderDao().getById(currentTask.id)
                                    if (folder != null) {
                                        if (currentTask.isDeleted == 2) {
                                            FolderViewModel.instance.deleteReal(folder)
                                        } else {
                                            folder.synced = 1
                                            folder.updatedTime = it.versionStamp
                                            FolderViewModel.instance.update(folder, isModified = false)
                                        }
                                    }
                                }

                                "tags" -> {
                                    val tag = DbManager.tagDao().getById(currentTask.id)
                                    if (tag != null) {
                                        if (currentTask.isDeleted == 2) {
                                            TagViewModel.instance.deleteReal(tag)
                                        } else {
                                            tag.synced = 1
                                            tag.updatedTime = it.versionStamp
                                            TagViewModel.instance.update(tag, isModified = false)
                                        }
                                    }
                                }

                                "pages" -> {
                                    val page = DbManager.pageDao().getById(currentTask.id)
                                    if (page != null) {
                                        if (currentTask.isDeleted == 2) {
                                            PageViewModel.instance.deleteReal(page)
                                        } else {
                                            page.synced = 1
                                            page.updatedTime = it.versionStamp
                                            PageViewModel.instance.update(page, isModified = false)
                                        }
                                    }
                                }

                                "mediaMarks" -> {
                                    val mediaMark = DbManager.mediaMarkDao().getById(currentTask.id)
                                    if (mediaMark != null) {
                                        if (currentTask.isDeleted == 2) {
                                            MediaMarkViewModel.instance.deleteReal(mediaMark)
                                        } else {
                                            mediaMark.synced = 1
                                            mediaMark.updatedTime = it.versionStamp
                                            // Media marks are updated through the array form, with
                                            // the flag passed positionally as false.
                                            MediaMarkViewModel.instance.update(arrayOf(mediaMark), false)
                                        }
                                    }
                                }

                                "bookmarks" -> {
                                    val bookmark = DbManager.bookmarkDao().getById(currentTask.id)
                                    if (bookmark != null) {
                                        if (currentTask.isDeleted == 2) {
                                            BookmarkViewModel.instance.deleteReal(bookmark)
                                        } else {
                                            bookmark.synced = 1
                                            bookmark.updatedTime = it.versionStamp
                                            BookmarkViewModel.instance.update(bookmark, isModified = false)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 如果失败，添加到失败的列表
                        syncViewModel.uploadFailedList.add(currentTask)
                    }
                    // 不管成功失败，都把任务从队列移除
                    syncViewModel.uploadingList.remove(currentTask)
                    // uploadHandle runs while this coroutine still holds listLock and after
                    // currentTask has left uploadingList, so it sees the updated lists.
                    syncViewModel.uploadHandle()
                }
            }
        }
    }
}
