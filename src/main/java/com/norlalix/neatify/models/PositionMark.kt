/*
 * Marks a titled range by id, starting at startPosition with an optional endPosition, and clamps
 * given positions into that range.
 */
package com.norlalix.neatify.models

class PositionMark(var id: String, var title: String, var startPosition: Long, var endPosition: Long? = null) {
    fun hasEndPosition(): Boolean {
        return endPosition != null
    }

    /**
     * With start 10 and end 20, input 5 gives 10, 25 gives 20 and 15 gives 15; with no end, or end
     * -1, 25 stays 25.
     */
    fun restrictPosition(inputPosition: Long): Long {
        if (inputPosition < startPosition) {
            return startPosition
        }
        if (endPosition != null) {
            val ep = endPosition!!
            // A negative end applies no upper bound.
            if (ep >= 0 && inputPosition > ep) {
                return ep
            }
        }
        return inputPosition
    }
}
