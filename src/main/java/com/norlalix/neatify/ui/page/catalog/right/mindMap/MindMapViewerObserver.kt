/*
 * Wraps a String callback as a lifecycle Observer that hands each changed value straight to it.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import androidx.lifecycle.Observer

internal class MindMapViewerObserver(private val function: (t: String) -> Unit) : Observer<String> {
    override fun onChanged(t: String) {
        function(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // hashCode uses the same function, so equal wrappers also hash alike.
        return other is MindMapViewerObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
