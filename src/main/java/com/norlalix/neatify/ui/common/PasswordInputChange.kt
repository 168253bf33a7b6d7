/*
 * Text-change handler for the four-digit lock field. It takes input up to four characters, and on
 * the fourth compares the input with the stored password. A match hides the lock; any other four
 * characters clear the field.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 密码输入变化监听
 * @param passwordFieldValue 显示密码中间态, 默认空值, length <=4
 * @param show 是否显示验证密码视图
 * @param originPassword 4位原始密码
 */
internal class PasswordInputChange(
    private val passwordFieldValue: MutableState<TextFieldValue>,
    private val show: MutableState<Boolean>,
    private val originPassword: State<String>
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        // Input longer than four characters is ignored, so the field keeps its previous value.
        if (textFieldValue.text.length <= 4) {
            passwordFieldValue.value = textFieldValue
            // 结果判断
            if (textFieldValue.text.length == 4) {
                if (textFieldValue.text == originPassword.value) {
                    show.value = false
                } else {
                    passwordFieldValue.value = TextFieldValue()
                }
            }
        }
    }
}
