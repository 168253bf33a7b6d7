/*
 * Restores trashed pages on the IO dispatcher. For each page it restores the assets, bookmarks,
 * mind maps and media marks through their view models and clears isDeleted, then saves all pages
 * in one update.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageViewModel.recoveryBlock(pages: Array<out PageModel>) {
    withContext(Dispatchers.IO) {
        pages.forEach { page ->
            val assets = DbManager.assetDao().getByPageId(page.id)
            val bookmarks = DbManager.bookmarkDao().getByPageId(page.id)
            val mindMaps = DbManager.mindMapDao().getByPageId(page.id)
            val mediaMarks = DbManager.mediaMarkDao().getByPageId(page.id)

            AssetViewModel.instance.recovery(assets.toTypedArray())
            BookmarkViewModel.instance.recovery(*bookmarks.toTypedArray())
            MindMapViewModel.instance.recovery(*mindMaps.toTypedArray())
            MediaMarkViewModel.instance.recovery(*mediaMarks.toTypedArray())

            page.isDeleted = 0
        }
        // This runs after the loop, so every page already has isDeleted 0 in the batch.
        update(*pages)
    }
}
