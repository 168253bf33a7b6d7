/*
 * Groups a slot's type with lists of links, images and formulas, any of which may be null.
 */
package com.norlalix.neatify.models

class MindMapContentSlot (
    val type: String?,
    val links: List<MindMapContentSlotLink>?,
    val images: List<MindMapContentSlotImage>?,
    val formulas: List<MindMapContentSlotFormula>?
)
