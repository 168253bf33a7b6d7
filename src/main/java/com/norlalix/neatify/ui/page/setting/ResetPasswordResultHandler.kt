/*
 * Handles a reset-password response and reports the outcome in a short toast. On success it logs
 * in at once with the mail and new password, and leaves the waiting flag set until
 * LoginResultHandler clears it. On failure it clears the flag itself.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.widget.Toast

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.norlalix.neatify.R
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * ApiViewModel.verifyResetPassword().Callback：处理重置密码的结果并提示
 */
internal class ResetPasswordResultHandler(
    private val apiViewModel: ApiViewModel,
    private val mail: MutableState<TextFieldValue>,
    private val password: MutableState<TextFieldValue>,
    private val context: Context,
    private val isWaiting: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val forgetPasswordSheetState: ModalBottomSheetState,
    private val accountSheetState: ModalBottomSheetState
) : (CommonResponse<Boolean>) -> Unit {
    override fun invoke(it: CommonResponse<Boolean>) {
        // The toast text is chosen before the login response arrives, so it reports only the reset
        // result.
        val message = if (it.success) {
            // 若成功则尝试直接登录
            apiViewModel.loginHandle(
                LoginBody(mail.value.text, password.value.text), LoginResultHandler(
                    isWaiting,
                    coroutineScope,
                    bottomSheetState,
                    forgetPasswordSheetState,
                    accountSheetState
                )
            )

            context.getString(R.string.reset_password_success)
        } else {
            // The flag is cleared only in this branch, because on success the login callback takes
            // over clearing it.
            isWaiting.value = false
            // An empty server message falls back to the localized failure string; a non-empty one
            // is shown as received.
            it.msg.ifEmpty {
                context.getString(R.string.reset_password_failed)
            }
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
