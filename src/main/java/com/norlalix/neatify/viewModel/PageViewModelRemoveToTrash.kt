/*
 * Moves pages to the trash as the reverse of recovery. Each page's assets, bookmarks, mind maps
 * and media marks are trashed through their view models on the IO dispatcher, and isDeleted is set
 * to 1.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageViewModel.removeToTrashBlock(pages: Array<out PageModel>) {
    withContext(Dispatchers.IO) {
        pages.forEach { page ->
            val assets = DbManager.assetDao().getByPageId(page.id)
            val bookmarks = DbManager.bookmarkDao().getByPageId(page.id)
            val mindMaps = DbManager.mindMapDao().getByPageId(page.id)
            val mediaMarks = DbManager.mediaMarkDao().getByPageId(page.id)

            AssetViewModel.instance.removeToTrash(assets.toTypedArray())
            BookmarkViewModel.instance.removeToTrash(*bookmarks.toTypedArray())
            MindMapViewModel.instance.removeToTrash(*mindMaps.toTypedArray())
            MediaMarkViewModel.instance.removeToTrash(*mediaMarks.toTypedArray())

            page.isDeleted = 1
        }
    }
    // This runs after withContext returns, so the batch update runs on the caller's dispatcher
    // rather than inside the IO block.
    update(*pages)
}
