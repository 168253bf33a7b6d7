/*
 * Runs saveContent on the IO dispatcher, so its callback runs there, then calls
 * window.setModified() back in the caller's context.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveNote(nwvi: NoteWebViewInterface, contentStr: String, title: String, text: String, locked: Int, callback: (() -> Unit)?) {
    withContext(Dispatchers.IO) {
        saveContent(nwvi, contentStr, title, text, locked, callback)
    }
    nwvi.evaluateJavascript("window.setModified()")
}
