/*
 * Gson round trip for the remark of a media page, whose wave field names the asset holding its
 * waveform bytes; bad or empty text gives an empty wave.
 */
package com.norlalix.neatify.database

import com.google.gson.Gson

class PageMediaRemark(var wave: String = "") {
    companion object {
        fun fromString(str: String): PageMediaRemark {
            val gson = Gson()
            try {
                return gson.fromJson(str, PageMediaRemark::class.java)!!
            } catch (e: Exception) {
                e.printStackTrace()
                return PageMediaRemark()
            }
        }
    }

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
