/*
 * Maps each index to itself, for use where an Int-to-Int function is expected.
 */
package com.norlalix.neatify.ui.page.catalog.left

object TagIndexIdentity : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
