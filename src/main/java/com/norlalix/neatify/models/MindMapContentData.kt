/*
 * A recursive mind-map node in which every field is optional; children and _children both hold
 * nested nodes of this same type.
 */
package com.norlalix.neatify.models

class MindMapContentData (
    val name: String? = null,
    val highlight: String? = null,
    var theme: MindMapTheme = MindMapTheme(),
    val slots: List<MindMapContentSlot>? = null,
    val children: List<MindMapContentData>? = null,
    val _children: List<MindMapContentData>? = null
)
