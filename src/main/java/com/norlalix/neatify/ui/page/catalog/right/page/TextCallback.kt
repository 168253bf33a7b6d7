/*
 * Passes each received string unchanged to the wrapped callback.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

internal class TextCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(it)
    }
}
