/*
 * Asks the page script for the previous match, and FindPrevResult updates the counters from the
 * string reply.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import org.json.JSONObject

class FindPrevClick(
    val total: MutableState<Int>,
    val nwvi: NoteWebViewInterface,
    val textFieldValue: MutableState<TextFieldValue>,
    val current: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent while no matches are counted. For example, with current 1 of total 4,
        // the step wraps current to 4.
        if (total.value > 0) {
            val script =
                "window.exportApi.findPrev(${JSONObject.quote(textFieldValue.value.text)})"
            // FindPrevResult takes current before total, the reverse order of FindNextResult.
            val callback = FindPrevResult(current, total)
            nwvi.evaluateJavascript(script, callback)
        }
    }
}
