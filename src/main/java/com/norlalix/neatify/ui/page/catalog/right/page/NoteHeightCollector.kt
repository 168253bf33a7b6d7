package com.norlalix.neatify.ui.page.catalog.right.page

import kotlinx.coroutines.flow.FlowCollector

class NoteHeightCollector(private val noteWebViewInterface: NoteWebViewInterface) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Every frame of the toolbar height animation resizes the editor. The first value comes at
        // once, maybe before the editor's WebView exists; then there is nothing to resize.
        if (noteWebViewInterface.isInit) noteWebViewInterface.evaluateJavascript("window.exportApi.onEditorResize()")
    }
}
