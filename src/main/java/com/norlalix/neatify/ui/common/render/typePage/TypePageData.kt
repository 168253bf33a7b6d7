/*
 * Gson fills this from the web page's JSON messages, and postMessage reads only its method field.
 */
package com.norlalix.neatify.ui.common.render.typePage

import java.io.File

class TypePageData(
    val title: String = "",
    val pageId: String = "",
    val type: String = "page",
    val ext: String = "json",
    val remark: String = "",
    val contentFile: File = File(""),
    val method: String = ""
)
