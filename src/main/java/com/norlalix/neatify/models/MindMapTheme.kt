/*
 * Theme settings for line colors and fonts; each defaults to null and can be changed later.
 */
package com.norlalix.neatify.models

class MindMapTheme (
    var lineColors: List<String>? = null,
    var fontWeight: String? = null,
    var themeName: String? = null,
    var fontName: String? = null
)
