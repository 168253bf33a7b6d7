/*
 * Runs a replace in the page script, then searches the keyword again and stores the new count with
 * the position reset to 0.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import org.json.JSONObject

class ReplaceAction(
    val nwvi: NoteWebViewInterface,
    val keyword: TextFieldValue,
    val replaceTextFieldValue: MutableState<TextFieldValue>,
    val isReplaceAll: MutableState<Boolean>,
    val total: MutableState<Int>,
    val current: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // keyword is a fixed value captured at construction, not state, and the third argument is
        // the literal true or false.
        val script =
            "window.exportApi.replace(${JSONObject.quote(keyword.text)}, ${JSONObject.quote(replaceTextFieldValue.value.text)}, ${isReplaceAll.value})"
        nwvi.evaluateJavascript(script)
        nwvi.find(keyword.text) { ReplaceFindCountUpdate(total, current)(it.first) }
    }
}
