/*
 * Button action that submits the code, mail, password and repeated password to reset the password,
 * with ResetPasswordResultHandler as the callback. The shared waiting flag guards against repeats:
 * it is set before the request and cleared by the result handlers. For that to work, the state
 * objects passed here must be the same ones those handlers update.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.norlalix.neatify.utils.network.VerifyResetPasswordBody
import com.norlalix.neatify.viewModel.ApiViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * 重置密码按钮的动作：提交验证码、邮箱和新密码进行重置
 */
internal class VerifyResetPasswordAction(
    private val isWaiting: MutableState<Boolean>,
    private val code: MutableState<TextFieldValue>,
    private val mail: MutableState<TextFieldValue>,
    private val password: MutableState<TextFieldValue>,
    private val repeatPassword: MutableState<TextFieldValue>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val forgetPasswordSheetState: ModalBottomSheetState,
    private val accountSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // 等待请求返回期间忽略重复触发
        if (!isWaiting.value) {
            // The flag is set before the call, so a second tap that comes before the response is
            // ignored.
            isWaiting.value = true

            // The same view-model instance is passed to the result handler for the follow-up
            // login.
            val apiViewModel = ApiViewModel.instance

            apiViewModel.verifyResetPassword(
                VerifyResetPasswordBody(
                    code.value.text,
                    mail.value.text,
                    password.value.text,
                    repeatPassword.value.text
                ), ResetPasswordResultHandler(
                    apiViewModel,
                    mail,
                    password,
                    context,
                    isWaiting,
                    coroutineScope,
                    bottomSheetState,
                    forgetPasswordSheetState,
                    accountSheetState
                )
            )
        }
    }
}
