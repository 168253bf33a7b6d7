package com.norlalix.neatify.ui.common.dialog

/**
 * A code block language of SelectCodeTypeDialog: title is listed, value is submitted.
 */
data class CodeTypeItem(val title: String, val value: String)
