/*
 * Wraps the single JavaScript call window.showMore() as a no-argument function.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

class MindMapViewerShowMore(
    private val mindMapViewerInterface: MindMapViewerInterface,
): () -> Unit {
    override fun invoke() {
        mindMapViewerInterface.evaluateJavascript("window.showMore()")
    }
}
