/*
 * Maps a history item to its id, so the id can serve as the item's key.
 */
package com.norlalix.neatify.ui.page.history

object HistoryItemKey : (HistoryItemData) -> Any {
    override fun invoke(it: HistoryItemData): Any {
        return it.id
    }
}
