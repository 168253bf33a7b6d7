/*
 * Handles edits to a password field, keeping text of up to 18 characters and setting
 * passwordAccess only when the stored text is 6 to 18 characters long.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class PasswordChangeHandler(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val passwordAccess: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        if (it.text.length <= 18) {
            textFieldValue.value = it
            passwordAccess.value =
                it.text.length >= 6 &&
                    textFieldValue.value.text.length >= 6 &&
                    textFieldValue.value.text.length <= 18 &&
                    textFieldValue.value.text == it.text
        } else {
            // A 19-character edit is dropped, so the field keeps its previous text, yet access is
            // still turned off.
            passwordAccess.value = false
        }
    }
}
