package com.norlalix.neatify.ui.page.catalog

/**
 * Maps a list index to itself, boxed as Any, for use as a key.
 */
object IntIdentity: (Int) -> Any {
    override fun invoke(index: Int): Any {
        return index
    }
}
