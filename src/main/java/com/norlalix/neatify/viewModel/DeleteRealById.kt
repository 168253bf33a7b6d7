/*
 * Looks up a page by id and passes it to deleteReal; unknown ids do nothing.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.DbManager

suspend fun PageViewModel.deleteRealByIdBlock(id: String) {
    val page = DbManager.pageDao().getById(id)
    if (page != null) {
        deleteReal(page)
    }
}
