/*
 * Holds a record id and record type together with a Long version stamp.
 */
package com.norlalix.neatify.utils.network

class UploadRecordResponse(
    val id: String,
    val recordType: String,
    val versionStamp: Long
)
