package com.norlalix.neatify.viewModel

/**
 * 同步进度item
 *
 */
class SyncItem(
    val showName: String,
    var status: Int,
    val type: String
)
