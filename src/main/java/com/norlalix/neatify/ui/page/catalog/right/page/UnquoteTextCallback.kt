/*
 * Drops the first and last characters, then removes literal \n and \r escapes and any backslashes,
 * so "a\nb" in quotes becomes ab.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

internal class UnquoteTextCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(it.substring(1, it.length - 1).replace("\\n", "").replace("\\r", "").replace("\\", ""))
    }
}
