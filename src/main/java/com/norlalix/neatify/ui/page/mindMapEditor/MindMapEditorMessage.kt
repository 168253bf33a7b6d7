/*
 * Bundles a method string with payload fields, each defaulting to empty or zero when omitted.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

class MindMapEditorMessage(
    val method: String = "",
    val successedId: Int = 0,
    val assetId: String = "",
    val fileName: String = "",
    val base64: String = "",
    val id: String = "",
    val url: String = ""
)
