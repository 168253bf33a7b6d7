/*
 * Asks the page script to move to the next match of the typed keyword. The script's result goes to
 * NextResultHandler, which advances the counter or clears it.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import org.json.JSONObject

class FindNextAction(
    private val total: MutableState<Int>,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val current: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // When there are no known matches (total is 0), the script is never called, and current
        // and total stay as they are.
        if (total.value > 0) {
            // Quote the keyword as a JS string literal so user text cannot break out of it
            noteWebViewInterface.evaluateJavascript(
                "window.exportApi.findNext(${JSONObject.quote(textFieldValue.value.text)})",
                NextResultHandler(total = total, current = current)
            )
        }
    }
}
