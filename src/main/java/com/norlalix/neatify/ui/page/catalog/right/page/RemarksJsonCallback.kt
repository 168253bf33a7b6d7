/*
 * Parses a JSON array string into remark items with a fresh Gson instance and passes them on as a
 * mutable list.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.google.gson.Gson
import com.norlalix.neatify.models.RemarkItem

internal class RemarksJsonCallback(
    private val callback: (MutableList<RemarkItem>) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        val gson = Gson()
        callback(gson.fromJson(it, Array<RemarkItem>::class.java).toMutableList())
    }
}
