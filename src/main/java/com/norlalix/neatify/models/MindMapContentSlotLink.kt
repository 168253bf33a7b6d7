/*
 * Holds a link's title and href as read-only strings.
 */
package com.norlalix.neatify.models

class MindMapContentSlotLink (
    val title: String,
    val href: String
)
