/*
 * Collects a Float flow and runs the page's scrollIntoView script each time exactly 50f arrives.
 * Values like 49.9f or 50.1f do nothing.
 */
package com.norlalix.neatify.ui.page.catalog.right

import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopCollector(private val noteWebViewInterface: NoteWebViewInterface) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        if (value == 50f) {
            noteWebViewInterface.evaluateJavascript("window.exportApi.scrollIntoView()")
        }
    }
}
