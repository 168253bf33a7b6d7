/*
 * Queues an upload task for each folder, page, bookmark, mind map, tag and media mark, plus assets
 * unless exceptAsset is set. With forceAll every row is queued; otherwise only rows from each
 * DAO's unSyncList(). Tasks are added one at a time, and waitForTaskList() is awaited after each
 * addition before the next is added.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager

suspend fun SyncViewModel.uploadUnSyncTasks(forceAll: Boolean, exceptAsset: Boolean) {

    // All six non-asset lists are read before any task is queued.
    val folders = if(forceAll) DbManager.folderDao().all() else DbManager.folderDao().unSyncList()
    val pages = if(forceAll)DbManager.pageDao().all() else DbManager.pageDao().unSyncList()
    val bookmarks = if(forceAll) DbManager.bookmarkDao().all() else DbManager.bookmarkDao().unSyncList()
    val mindMaps = if(forceAll) DbManager.mindMapDao().all() else DbManager.mindMapDao().unSyncList()
    val tags = if(forceAll) DbManager.tagDao().all() else DbManager.tagDao().unSyncList()
    val mediaMarks =if(forceAll) DbManager.mediaMarkDao().all() else  DbManager.mediaMarkDao().unSyncList()

    // With exceptAsset the asset table is not even queried, and assets go ahead of all other
    // records.
    if(!exceptAsset) {
        val assets = if(forceAll) DbManager.assetDao().all() else DbManager.assetDao().unSyncList()

        for (p in assets) {
            // Only asset tasks carry a pageId and needDownload = true; the other tables keep the
            // defaults of an empty pageId and false.
            val uploadTask =
                UploadTask(
                    p.id,
                    "assets",
                    p.isDeleted,
                    p.name,
                    p.pageId,
                    true
                )
            this.addUploadTask(uploadTask)
            this.waitForTaskList()
        }
    }

    // Queue order after assets is folders, tags, bookmarks, mind maps, pages, media marks, which
    // differs from the order the lists were read.
    for (p in folders) {
        val uploadTask = UploadTask(p.id, "folders", p.isDeleted, p.title)
        this.addUploadTask(uploadTask)
        this.waitForTaskList()
    }
    for (p in tags) {
        val uploadTask = UploadTask(p.id, "tags", p.isDeleted, p.title)
        this.addUploadTask(uploadTask)
        this.waitForTaskList()
    }
    for (p in bookmarks) {
        val uploadTask = UploadTask(p.id, "bookmarks", p.isDeleted, p.title)
        this.addUploadTask(uploadTask)
        this.waitForTaskList()
    }

    for (p in mindMaps) {
        val uploadTask = UploadTask(p.id, "mindMaps", p.isDeleted, p.title)
        this.addUploadTask(uploadTask)
        this.waitForTaskList()
    }

    for (p in pages) {
        val uploadTask = UploadTask(p.id, "pages", p.isDeleted, p.title)
        this.addUploadTask(uploadTask)
        this.waitForTaskList()
    }

    for (p in mediaMarks) {
        val uploadTask =
            UploadTask(p.id, "mediaMarks", p.isDeleted, p.title)
        this.addUploadTask(uploadTask)
        this.waitForTaskList()
    }
}
