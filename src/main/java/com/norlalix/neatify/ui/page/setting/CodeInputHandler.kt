/*
 * Function object that copies every edit of the code field into shared Compose state. It applies
 * no length limit or other check.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 处理改变输入值(Code)的行为
 */
internal class CodeInputHandler(private val code: MutableState<TextFieldValue>) :
    (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        code.value = it
    }
}
