package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 处理首次输入密码的行为
 */
internal class PasswordInputHandler(
    private val password: MutableState<TextFieldValue>,
    private val repeatPassword: MutableState<TextFieldValue>,
    private val passwordAccess: MutableState<Boolean>
) : (TextFieldValue) -> Unit {
    /**
     * Accepts input only up to 18 characters; a longer edit changes nothing.
     */
    override fun invoke(it: TextFieldValue) {
        var access = false
        if (it.text.length <= 18) {
            password.value = it

            // Access needs both fields at 6 to 18 characters and equal text. For example, "abc123"
            // in both fields grants access.
            if (it.text.length >= 6 && repeatPassword.value.text.length >= 6 && repeatPassword.value.text.length <= 18 && repeatPassword.value.text == it.text) {
                access = true
            }
            // Recomputed on every accepted keystroke, so any change to either field can revoke
            // access.
            passwordAccess.value = access
        }
    }
}
