/*
 * Describes one record to upload: its id, source table, deletion flag and display details.
 */
package com.norlalix.neatify.viewModel

class UploadTask(
    val id: String,
    val tableName: String,
    val isDeleted: Int = 0,
    val showName: String = "",
    val pageId: String = "",
    val needDownload: Boolean = false,
)
