/*
 * Adapts a per-item content-type function into a lookup by position in items.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

internal class ItemContentTypeLookup(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
