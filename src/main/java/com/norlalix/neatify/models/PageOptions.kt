/*
 * Collects page display and editing settings with defaults, so callers pass only the values that
 * differ: a "note" type, editable, left-aligned text in size "m" and style "regular", Markdown on,
 * "javascript" code and 1.75 line height.
 */
package com.norlalix.neatify.models

/**
 * The page field defaults to 1 while currentPage defaults to 0.
 */
class PageOptions (
    val type: String = "note",
    val readOnly: Boolean = false,
    val isApp: Boolean = true,
    val fontSize: String = "m",
    val fontStyle: String = "regular",
    val align: String = "left",
    val isIndent: Boolean = false,
    val title: String = "",
    val page: Int = 1,
    val currentPage: Int = 0,
    val tags: List<String> = listOf(),
    val defaultFontName: String = "",
    val themeName: String = "defaultTheme",
    val textIndent: Boolean = false,
    val showBottomRemarks: Boolean = true,
    val dragModule: Boolean = false,
    val codeAutoBreak: Boolean = false,
    val codeDefaultType: String = "javascript",
    val codeDefaultStyle: String = "default",
    val enableMarkdown: Boolean = true,
    val lineHeight: Double = 1.75
)
