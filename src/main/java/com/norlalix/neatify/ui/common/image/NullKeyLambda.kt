package com.norlalix.neatify.ui.common.image

/** Default content type for grid items: none. */
object NullKeyLambda : (Any?) -> Void? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
