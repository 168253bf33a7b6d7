/*
 * Callable that requests focus for the given field, then asks the soft keyboard to show if a
 * controller exists.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * 聚焦并且显示输入软键盘
 */
internal class FocusAndShowKeyboard(
    private val passwordInputFocusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        passwordInputFocusRequester.requestFocus()
        keyboard?.show()
    }
}
