/*
 * Asks the page script for the next match of the search text, and FindNextResult turns the string
 * reply into counter updates.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import org.json.JSONObject

class FindNextClick(
    val total: MutableState<Int>,
    val nwvi: NoteWebViewInterface,
    val textFieldValue: MutableState<TextFieldValue>,
    val current: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent while no matches are counted. For example, with total 3 and current 3,
        // the next step wraps current to 1.
        if (total.value > 0) {
            val script =
                "window.exportApi.findNext(${JSONObject.quote(textFieldValue.value.text)})"
            val callback = FindNextResult(total, current)
            nwvi.evaluateJavascript(script, callback)
        }
    }
}
