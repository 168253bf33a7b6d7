package com.norlalix.neatify.ui.common.image

/** Maps a grid index to the key of the item at that index. */
class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must be valid for items, or the list lookup throws.
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
