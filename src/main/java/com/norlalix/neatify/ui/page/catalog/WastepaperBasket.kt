/*
 * Shows the wastepaper basket as a bottom sheet and builds its list of deleted entries.
 * getDeletedList treats any folder or page whose parentId matches no folder id in the given list
 * as deleted. It tags each one with "folders" or "pages" and sorts the result newest first.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonBottomSheetModal

/**
 * The caller's state controls visibility, and the sheet body is a shared value from
 * WastepaperBasketSingletons.
 */
@Composable
fun WastepaperBasket(show: MutableState<Boolean>) {
    CommonBottomSheetModal(show = show, content = WastepaperBasketSingletons.wastepaperBasketSheetContent)
}

// Items whose parent folder is not among the given folders, newest first
internal fun getDeletedList(
    folders: List<FolderModel>,
    pages: List<PageModel>
): List<DeletedItem> {
    val deleteList = ArrayList<DeletedItem>()
    folders.forEach { folder ->
        val found = folders.indexOfFirst { it.id == folder.parentId }
        if (found == -1) {
            deleteList.add(
                DeletedItem(
                    folder.id,
                    "folders",
                    folder.title,
                    folder.parentId,
                    folder.modifiedTime
                )
            )
        }
    }
    pages.forEach { page ->
        val found = folders.indexOfFirst { it.id == page.parentId }
        if (found == -1) {
            deleteList.add(
                DeletedItem(
                    page.id,
                    "pages",
                    page.title,
                    page.parentId,
                    page.modifiedTime
                )
            )
        }
    }
    // The sort is stable, so items with equal modifiedTime keep folders ahead of pages.
    deleteList.sortByDescending { it.modifiedTime }
    return deleteList
}
