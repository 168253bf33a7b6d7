/*
 * When invoked, it runs the page's undo script in the note web view and does not wait for a
 * result.
 */
package com.norlalix.neatify.ui.page.catalog.right

import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

/**
 * undo変更
 */
class UndoAction(private val noteWebViewInterface: NoteWebViewInterface) : () -> Unit {
    override fun invoke() {
        noteWebViewInterface.evaluateJavascript("window.undo()")
    }
}
