/*
 * Supplies a content-type function that returns null for every item.
 */
package com.norlalix.neatify.ui.page.catalog

object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
