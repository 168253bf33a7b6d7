/*
 * Returns a deleted item's id, so the id serves as its key.
 */
package com.norlalix.neatify.ui.page.catalog

internal object DeletedItemKey : (DeletedItem) -> Any {
    override fun invoke(item: DeletedItem): Any = item.id
}
