/*
 * Deletes each page's assets, bookmarks, mind maps and media marks outright. The page rows
 * themselves are only flagged with isDeleted = 2 and saved through update, not removed. The page
 * id is also dropped from tag pageIds lists, and the changed tags are saved in one update before
 * the pages.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.database.TagModel

suspend fun deleteRealTempPages(pages: Array<out PageModel>, pageViewModel: PageViewModel) {

    val tags = ArrayList<TagModel>()

    pages.forEach { pageModel ->
        val assets = DbManager.assetDao().getByPageId(pageModel.id)
        val bookmarks = DbManager.bookmarkDao().getByPageId(pageModel.id)
        val mindMaps = DbManager.mindMapDao().getByPageId(pageModel.id)
        val mediaMarks = DbManager.mediaMarkDao().getByPageId(pageModel.id)

        // Permanently delete the page's assets, bookmarks, mind maps and media marks
        AssetViewModel.getInstance().deleteRealTemp(assets.toTypedArray())
        BookmarkViewModel.getInstance().deleteRealTemp(*bookmarks.toTypedArray())
        MindMapViewModel.getInstance().deleteRealTemp(*mindMaps.toTypedArray())
        MediaMarkViewModel.getInstance().deleteRealTemp(*mediaMarks.toTypedArray())


        // Set only in memory here and persisted by the update at the end.
        pageModel.isDeleted = 2

        // The id is passed wrapped in % signs. A returned tag whose list lacks that exact id is
        // rewritten unchanged, since the removal below matches whole entries only.
        val tagsByPageId = DbManager.tagDao().listByPageId("%${pageModel.id}%")
        tagsByPageId.forEach { tagModel ->
            val tagPageIds = tagModel.pageIds
            // Avoids the single blank entry that splitting an empty string would yield.
            val tagPageIdList = if (tagPageIds.isEmpty()) {
                mutableListOf()
            } else {
                tagPageIds.split(",").toMutableList()
            }
            tagPageIdList.remove(pageModel.id)
            tagModel.pageIds = tagPageIdList.joinToString(",")
        }

        tags.addAll(tagsByPageId)

    }

    if (tags.isNotEmpty()) {
        TagViewModel.getInstance().update(*tags.toTypedArray())
    }

    // Saves the isDeleted flag for every page, even when no tags changed.
    pageViewModel.update(*pages)
}
