/*
 * Sends one replace call to the page script, with the keyword, the replacement text and the
 * isReplaceAll flag. It then searches for the keyword again, and that result resets the counter
 * through ReplaceAllCountHandler. The keyword is a fixed snapshot taken at construction. The
 * replacement text and the flag are read fresh on each call.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import org.json.JSONObject

class ReplaceAllAction(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val keywordTextFieldValue: TextFieldValue,
    private val replaceTextFieldValue: MutableState<TextFieldValue>,
    private val isReplaceAll: MutableState<Boolean>,
    private val total: MutableState<Int>,
    private val current: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // Quote both texts as JS string literals so user text cannot break out of them
        noteWebViewInterface.evaluateJavascript(
            "window.exportApi.replace(${JSONObject.quote(keywordTextFieldValue.text)}, ${JSONObject.quote(replaceTextFieldValue.value.text)}, ${isReplaceAll.value})"
        )
        // The new search is issued after the replace call. The first element of its result pair
        // becomes the new total, and current goes back to 0.
        noteWebViewInterface.find(keywordTextFieldValue.text) {
            ReplaceAllCountHandler(total = total, current = current)(it.first)
        }
    }
}
