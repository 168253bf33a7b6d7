/*
 * Describes a page to display; every field has a default, and only referer can change after
 * construction.
 */
package com.norlalix.neatify.ui.page.pageViewer

import java.io.File

class PageViewerData(
    val title: String = "",
    val pageId: String = "",
    val type: String = "page",
    val ext: String = "json",
    val remark: String = "",

    val text: String = "",
    val contentFile: File = File(""),
    var referer: String = "https://notes.example"
)
