/*
 * Pairs an image id with its source string; both can be reassigned.
 */
package com.norlalix.neatify.models

class MindMapContentSlotImage (
    var id: String,
    var src: String
)
