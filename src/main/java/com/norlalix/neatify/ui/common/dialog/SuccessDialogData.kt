package com.norlalix.neatify.ui.common.dialog

/** 成功 Dialog 展示內容 */
class SuccessDialogData(val show: Boolean = false, val messages: List<String> = listOf(), val okBtn: String = "OK")
