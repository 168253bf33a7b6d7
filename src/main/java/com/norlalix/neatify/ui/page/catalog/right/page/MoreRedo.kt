/*
 * Callable that runs window.redo() in the note web view, then sets show to false to close the
 * menu.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

class MoreRedo(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val show: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        noteWebViewInterface.evaluateJavascript("window.redo()")
        show.value = false
    }

}
