package com.norlalix.neatify.models

/**
 * A remark as the note editor lists it; id is what jumpToRemark takes.
 */
class RemarkItem (
    val id: String = "",
    val text: String = "",
    val remark: String = ""
)
