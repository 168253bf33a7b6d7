/*
 * Key function that returns null for every item.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

object ItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
