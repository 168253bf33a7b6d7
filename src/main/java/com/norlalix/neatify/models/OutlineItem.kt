/*
 * A node in an outline tree; its children list is mutable and starts empty.
 */
package com.norlalix.neatify.models

class OutlineItem (
    val id: String = "",
    val label: String = "",
    val value: String = "",
    val children: MutableList<OutlineItem> = mutableListOf()
)
