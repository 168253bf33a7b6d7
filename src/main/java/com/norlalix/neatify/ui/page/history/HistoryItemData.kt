package com.norlalix.neatify.ui.page.history

/**
 * Every field has a default. It is not a data class, so equality compares references.
 */
class HistoryItemData(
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
