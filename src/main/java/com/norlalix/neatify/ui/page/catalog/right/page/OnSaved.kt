package com.norlalix.neatify.ui.page.catalog.right.page

/**
 * Runs after the save on leaving the page: the editor is re-initialised (reset) with window.init().
 */
internal fun onSaved(noteWebViewInterface: NoteWebViewInterface): () -> Unit = {
    noteWebViewInterface.evaluateJavascript("window.init()")
}
