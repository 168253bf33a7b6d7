/*
 * Supplies a key function that ignores its item and returns null for every input.
 */
package com.norlalix.neatify.ui.page.catalog.left

class DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
