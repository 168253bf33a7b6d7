/*
 * Strips the given pages' ids from the comma-separated pageIds of every folder that lists them. It
 * saves all changed folders in one update and only then asks the page view model to delete the
 * pages for good.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel

suspend fun deleteRealTempFromTrashPages(pages: Array<out PageModel>, pageViewModel: PageViewModel) {

    val folders = ArrayList<FolderModel>()

    pages.forEach { pageModel ->
        // Remove the page's id from every folder that references it
        val foldersByPageId = DbManager.folderDao().listByPageId(pageModel.id)
        foldersByPageId.forEach { folderModel ->
            val folderPageIds = folderModel.pageIds
            // Splitting an empty string would give one blank entry, so an empty list is built
            // instead.
            val folderPageIdList = if (folderPageIds.isEmpty()) {
                mutableListOf()
            } else {
                folderPageIds.split(",").toMutableList()
            }
            // Removes only the first exact match, so "a,b,c" without "b" becomes "a,c".
            folderPageIdList.remove(pageModel.id)
            folderModel.pageIds = folderPageIdList.joinToString(",")
        }

        folders.addAll(foldersByPageId)
    }

    // Skips the folder update when no folder referenced any page.
    if (folders.isNotEmpty()) {
        FolderViewModel.getInstance().update(*folders.toTypedArray())
    }

    pageViewModel.deleteRealTemp(*pages)
}
