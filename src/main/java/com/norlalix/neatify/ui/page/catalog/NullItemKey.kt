/*
 * Key function that ignores its item and always returns null.
 */
package com.norlalix.neatify.ui.page.catalog

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
