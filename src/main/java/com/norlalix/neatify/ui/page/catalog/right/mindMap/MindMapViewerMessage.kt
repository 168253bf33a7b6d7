/*
 * Holds one mind map viewer message; every field defaults to an empty string or zero, so any
 * subset can be set.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

class MindMapViewerMessage(
        val method: String = "",
        val successedId:Int = 0,
        val assetId: String = "",
        val fileName: String = "",
        val base64: String = "",
        val id: String = "",
        val url: String = "",
        val data: String = "",
)
