package com.norlalix.neatify.ui.page.catalog.right.page

import kotlinx.coroutines.flow.FlowCollector

class NoteHeightCollector(private val noteWebViewInterface: NoteWebViewInterface) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Every frame of the toolbar height animation resizes the editor.
        noteWebViewInterface.evaluateJavascript("window.exportApi.onEditorResize()")
    }
}
