/*
 * Turns a per-item key function into an index-based one by fetching items[index] and passing it to
 * key; the key must be non-null.
 */
package com.norlalix.neatify.ui.page.catalog.left

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
