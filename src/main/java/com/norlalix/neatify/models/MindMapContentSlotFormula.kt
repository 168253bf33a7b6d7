package com.norlalix.neatify.models

/**
 * A formula slot is kept as the raw JSON object, so reading and writing MindMapContent with Gson
 * keeps every key the mind map stored.
 */
typealias MindMapContentSlotFormula = Map<String, Any?>
