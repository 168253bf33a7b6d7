/*
 * Maps a list index to the content type that the wrapped function gives for the item at that
 * index; an index outside the list throws.
 */
package com.norlalix.neatify.ui.page.catalog.main

class CatalogMainItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
