/*
 * Fields of a JSON message posted by the editor page.
 */
package com.norlalix.neatify.ui.page.imageEditor

class ImageEditorMessage(
    val method: String = "",
    val src: String = "",
    val type: Int
)
