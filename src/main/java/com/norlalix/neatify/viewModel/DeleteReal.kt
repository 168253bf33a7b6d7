package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel

/**
 * Removes the rows through the DAO; no upload task is queued here.
 */
suspend fun PageViewModel.deleteReal(vararg pages: PageModel) {
    DbManager.pageDao().delete(*pages)
}
