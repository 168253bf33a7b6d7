/*
 * Maps a list index to the non-null key that the wrapped function gives for that item.
 */
package com.norlalix.neatify.ui.page.catalog.main

class CatalogMainItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
