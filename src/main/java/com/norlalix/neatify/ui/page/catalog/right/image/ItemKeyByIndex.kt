/*
 * Adapts an item-based key function so it looks up keys by list index.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

class ItemKeyByIndex(private val key: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
