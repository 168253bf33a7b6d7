package com.norlalix.neatify.viewModel

/**
 * 首次进入状态类
 *
 */
class SyncInitData(
    val total: Int = 0,
    val show: Boolean = false
)
