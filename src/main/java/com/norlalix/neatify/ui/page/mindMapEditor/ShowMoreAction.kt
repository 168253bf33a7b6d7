/*
 * When invoked, this action calls the page's window.showMore() function in the mind map web view.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import androidx.compose.runtime.MutableState

class ShowMoreAction(
    private val mindMapWebViewInterface: MutableState<MindMapWebViewInterface>
) : () -> Unit {
    override fun invoke() {
        mindMapWebViewInterface.value.evaluateJavascript("window.showMore()")
    }
}
