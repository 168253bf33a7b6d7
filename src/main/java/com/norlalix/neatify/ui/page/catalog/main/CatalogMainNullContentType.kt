/*
 * A content-type function that returns null for every item it is given.
 */
package com.norlalix.neatify.ui.page.catalog.main

object CatalogMainNullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
