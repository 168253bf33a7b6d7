/*
 * A function object that ignores its argument and always returns null.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

internal object NullResultLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
