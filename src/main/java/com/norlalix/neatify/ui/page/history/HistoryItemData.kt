package com.norlalix.neatify.ui.page.history

/**
 * Every field has a default. A data class, so callers can destructure it.
 */
data class HistoryItemData(
    val id: String = "",
    val pageId: String = "",
    val pageTitle: String = "",
    val showTitle: String = "",
    val modifiedTimeStr: String = "",
    val sizeStr: String = "",
    val pageType: String = "page",
    val pageExt: String = "json",
    val pageRemark: String = "",
)
