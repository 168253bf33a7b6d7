/*
 * Describes a mind map through three fields that can be replaced after construction: a layout that
 * defaults to "leftToRight", a theme, and the root node data.
 */
package com.norlalix.neatify.models

/**
 * By default the theme supplies twelve line colors and leaves its font and name fields null.
 */
class MindMapContent (
    var layout: String = "leftToRight",
    var theme: MindMapTheme = MindMapTheme(
        listOf(
            "#a6cee3",
            "#1f78b4",
            "#b2df8a",
            "#33a02c",
            "#fb9a99",
            "#e31a1c",
            "#fdbf6f",
            "#ff7f00",
            "#cab2d6",
            "#6a3d9a",
            "#ffff99",
            "#b15928"
        )
    ),
    var data: MindMapContentData = MindMapContentData()
)
