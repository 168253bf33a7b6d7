package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When isModified is false, rows are saved as given, keeping synced and modifiedTime, and no
 * upload is queued.
 */
suspend fun PageViewModel.updateBlock(pages: Array<out PageModel>, isModified: Boolean = true) {
    withContext(Dispatchers.IO) {
//    if isModified is true then set synced to 0 and update modifiedTime then add to upload
        if (isModified) {
            pages.forEach {
                it.synced = 0
                it.modifiedTime = System.currentTimeMillis()
            }
        }
//    update to db
        val pageDao = DbManager.pageDao()
        // The sync flags are set before this write so the stored rows match the queued upload
        // tasks.
        pageDao.update(*pages)
//    add to upload
        if (isModified) {
            pages.forEach {
                // isDeleted goes with each task, so trashing and recovery sync as ordinary page
                // uploads.
                SyncViewModel.instance.addUploadTask(
                    UploadTask(
                        it.id,
                        "pages",
                        it.isDeleted,
                        it.title
                    )
                )
            }
        }
    }
}
