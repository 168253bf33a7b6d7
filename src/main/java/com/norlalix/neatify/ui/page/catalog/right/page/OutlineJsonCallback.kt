/*
 * Parses a JSON array string into outline items with Gson and hands them to the callback as a
 * mutable list.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.google.gson.Gson
import com.norlalix.neatify.models.OutlineItem

internal class OutlineJsonCallback(
    private val callback: (MutableList<OutlineItem>) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(Gson().fromJson(it, Array<OutlineItem>::class.java).toMutableList())
    }
}
