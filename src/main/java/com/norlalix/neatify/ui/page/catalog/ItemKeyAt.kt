/*
 * Turns a per-item key function into one taking a list index.
 */
package com.norlalix.neatify.ui.page.catalog

internal class ItemKeyAt<T>(
    private val key: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
