/*
 * Carries one record's id, type, device, JSON text and an Int named deleted.
 */
package com.norlalix.neatify.utils.network

class UploadRecordBody(
    val deleted: Int,
    val device: String,
    val id: String,
    val recordType: String,
    val dataJson: String
)
