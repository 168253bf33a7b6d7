/*
 * Turns a per-item key function into a lookup by position in items.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

internal class ItemKeyLookup(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
