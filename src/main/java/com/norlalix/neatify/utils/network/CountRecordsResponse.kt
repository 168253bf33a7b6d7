/*
 * Reports two integer counts, one of folders and one of pages.
 */
package com.norlalix.neatify.utils.network

class CountRecordsResponse(
    val folders: Int,
    val pages: Int
)
