/*
 * Converts, with Gson, between a PageImageRemark and the remark JSON of a page, whose order lists
 * asset ids in display order.
 */
package com.norlalix.neatify.database

import com.google.gson.Gson

class PageImageRemark(val order : List<String> = mutableListOf()) {
    companion object {
        fun fromString(str: String): PageImageRemark {
            val gson = Gson()
            try {
                // Empty input makes fromJson return null, so the !! throws and the catch returns
                // an empty order.
                return gson.fromJson(str, PageImageRemark::class.java)!!
            } catch (e: Exception) {
                e.printStackTrace()
                return PageImageRemark()
            }
        }
    }

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
