/*
 * Handles the result of a sync update check. On success it deletes records the server reports as
 * deleted, merges the server's updated ids into the stored pending list and saves the new version
 * stamp. It then uploads unsynced local changes when nothing is pending, or starts downloading the
 * pending records. The list work runs under the view model's listLock, and isFetching is posted
 * false at the end of both the failure and success paths.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.SyncCheckUpdateResponse
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

internal class FetchUpdatesLambda(val viewModel: SyncViewModel, val storeViewModel: StoreViewModel) :
    (CommonResponse<SyncCheckUpdateResponse>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<SyncCheckUpdateResponse>) {
        viewModel.viewModelScope.launch {
            // On a failed response nothing stored changes, and only the fetching flag is cleared.
            if (!commonResponse.success) {
                viewModel.isFetching.postValue(false)
                return@launch
            }
            // Holding listLock keeps this read-modify-write of the stored update ids from
            // interleaving with other holders of the lock.
            viewModel.listLock.withLock {
                val response = commonResponse.data!!
                // This is a mutable copy, so the stored list changes only when updateUpdateIds is
                // called below.
                var curUpdateIds = storeViewModel.updateIds.toMutableList()
                // Apply server-side deletions locally and drop them from the pending ids
                for (record in response.deleted) {
                    when (record.recordType) {
                        "assets" -> {
                            AssetViewModel.getInstance().deleteRealById(record.id)
                        }

                        "mindMaps" -> {
                            MindMapViewModel.getInstance().deleteRealById(record.id)
                        }

                        "folders" -> {
                            FolderViewModel.getInstance().deleteRealById(record.id)
                        }

                        "tags" -> {
                            TagViewModel.getInstance().deleteRealById(record.id)
                        }

                        "pages" -> {
                            PageViewModel.getInstance().deleteRealById(record.id)
                        }

                        "mediaMarks" -> {
                            MediaMarkViewModel.getInstance().deleteRealById(record.id)
                        }

                        "bookmarks" -> {
                            BookmarkViewModel.getInstance().deleteRealById(record.id)
                        }
                    }
                    // Ids of unknown record types match no branch, so nothing is deleted for them,
                    // but they are still dropped from the pending list.
                    if (curUpdateIds.contains(record.id)) {
                        curUpdateIds.remove(record.id)
                    }
                }
                val newCurUpdateIds = response.updated.map { it.id }
                // Updated ids are appended after the remaining ones. For example, pending [a, b]
                // with b deleted and updated [c] gives [a, c].
                curUpdateIds.addAll(newCurUpdateIds)
                storeViewModel.updateUpdateIds(curUpdateIds)
                storeViewModel.updateVersionStamp(response.maxVersionStamp)
                // With nothing left to download, the flow moves on to uploading unsynced local
                // changes.
                if (curUpdateIds.isEmpty()) {
                    viewModel.uploadUnSync()
                } else {
                    viewModel.downloadHandle()
                    // On the first sync with many pending records, report progress after a short delay
                    if (viewModel.isSyncInit && curUpdateIds.size > 10) {
                        // The one-shot Timer fires after 1000 ms and cancels itself in finally, so
                        // its thread ends even if the task throws.
                        val timer = Timer()
                        val progressTask = FetchUpdateTimerTask(viewModel, curUpdateIds)
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                try {
                                    progressTask.run()
                                } finally {
                                    timer.cancel()
                                }
                            }
                        }, 1000)
                    }
                    // Cleared after the first non-empty batch, so later fetches skip the progress
                    // report unless isSyncInit is set again.
                    viewModel.isSyncInit = false
                }
            }
            // This runs after the lock is released, once updateUpdateIds and updateVersionStamp
            // have been called.
            viewModel.isFetching.postValue(false)
        }
    }

}
