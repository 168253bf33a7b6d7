/*
 * Counterpart of the first-password handler. It accepts repeat-password edits of at most 18
 * characters and recomputes the shared access flag on each one.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 当再次输入密码时需要判断所有相关变量是否满足条件
 */
internal class RepeatPasswordInputHandler(
    private val repeatPassword: MutableState<TextFieldValue>,
    private val password: MutableState<TextFieldValue>,
    private val passwordAccess: MutableState<Boolean>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        var access = false
        if (it.text.length <= 18) {
            repeatPassword.value = it

            // Access needs both texts to be 6 to 18 characters long and equal. For example,
            // "abc123" against "abc123" grants it, and "abc12" never does.
            if (it.text.length >= 6 && password.value.text.length >= 6 && password.value.text.length <= 18 && password.value.text == it.text) {
                access = true
            }
            passwordAccess.value = access
        }
    }
}
