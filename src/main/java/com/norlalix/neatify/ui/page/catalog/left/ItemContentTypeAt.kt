/*
 * Adapts a per-item content-type function to an index lookup: invoke reads items[index] and passes
 * it to contentType, so an out-of-range index throws.
 */
package com.norlalix.neatify.ui.page.catalog.left

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
