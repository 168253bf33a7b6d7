/*
 * Maintains the recently used page id list held by StoreViewModel. add moves an id to the front
 * and keeps at most 100 ids. getPageList loads up to 50 pages in list order and drops ids that
 * have no page in the database.
 */
package com.norlalix.neatify.utils

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecentlyUsedPageIdUtils {
    suspend fun getPageList(): List<PageModel> {
        val storeViewModel = StoreViewModel.getInstance()
        val recentlyUsedPageIdList = storeViewModel.recentlyUsedPageIdList.value ?: emptyList()
        // toSet removes duplicates while keeping the order of first occurrence.
        val usableIdList = recentlyUsedPageIdList.toSet().toMutableList()
        var saveList = false
        val pages = mutableListOf<PageModel>()
        withContext(Dispatchers.IO) {
            val pagesInDb = DbManager.pageDao().listByIds(usableIdList, 0)
            // The loop runs over a copy because usableIdList loses stale ids while it runs.
            for (id in usableIdList.toMutableList()) {
                val existPage = pagesInDb.firstOrNull { it.id == id }
                if (existPage != null) {
                    pages.add(existPage)
                    // Ids after the 50th found page are never checked, so stale ids there stay in
                    // the list.
                    if (pages.size >= 50) {
                        break
                    }
                } else {
                    saveList = true
                    usableIdList.remove(id)
                }
            }
        }
        // The list is written back only when a stale id was removed, and the write runs on the
        // main dispatcher.
        if (saveList) {
            withContext(Dispatchers.Main) {
                storeViewModel.updateRecentlyUsedPageIdList(usableIdList)
            }
        }
        return pages
    }

    fun add(pageId: String) {
        val storeViewModel = StoreViewModel.getInstance()
        val recentlyUsedPageIdList = storeViewModel.recentlyUsedPageIdList.value ?: emptyList()
        val usableIdList = recentlyUsedPageIdList.toSet().toMutableList()
        // Both branches put pageId first. Example: from [b,a,c], adding a gives [a,b,c] and adding
        // d gives [d,b,a,c].
        if (recentlyUsedPageIdList.contains(pageId)) {
            usableIdList.remove(pageId)
            usableIdList.add(0, pageId)
        } else {
            usableIdList.add(0, pageId)
        }
        // subList returns a view of the first 100 entries, so the oldest ids are dropped.
        val cutUsableIdList = if (usableIdList.size > 100) {
            usableIdList.subList(0, 100)
        } else {
            usableIdList
        }
        storeViewModel.updateRecentlyUsedPageIdList(cutUsableIdList)
    }
}
