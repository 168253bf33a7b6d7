/*
 * Permanently removes the given pages from the page table in one DAO call.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel

suspend fun PageViewModel.deleteRealBlock(pages: Array<out PageModel>) {
    DbManager.pageDao().delete(*pages)
}
