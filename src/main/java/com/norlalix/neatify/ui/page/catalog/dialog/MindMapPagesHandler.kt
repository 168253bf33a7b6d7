/*
 * Sends a non-empty imported page list to onNewPageList, and calls onCancel instead when the list
 * is empty.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import com.norlalix.neatify.database.PageModel

class MindMapPagesHandler(
    private val onNewPageList: (List<PageModel>) -> Unit,
    private val onCancel: () -> Unit,
) : (List<PageModel>) -> Unit {

    override fun invoke(pages: List<PageModel>) {
        if (pages.isNotEmpty()) {
            onNewPageList(pages)
        } else {
            onCancel()
        }
    }
}
