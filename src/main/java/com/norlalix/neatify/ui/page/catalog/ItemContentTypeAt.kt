/*
 * Adapts a per-item content-type function to an index-based one by looking up items[index].
 */
package com.norlalix.neatify.ui.page.catalog

internal class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
