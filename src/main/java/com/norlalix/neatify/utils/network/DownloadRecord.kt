/*
 * Describes one stored record, keeping its payload as raw JSON text in dataJson beside account,
 * device, type, an integer deleted marker and timestamps.
 */
package com.norlalix.neatify.utils.network

class DownloadRecord(
    val accountId: Int,
    val createTime: Long,
    val dataJson: String,
    val deleted: Int,
    val device: String,
    val id: String,
    val recordType: String,
    val remark: String,
    val updateTime: Long,
    val versionStamp: Long
)
