/*
 * Click action that submits a password change. The isWaiting flag gates it. The action sets the
 * flag, reads the stored user's identity, and sends a ChangePasswordBody built from the three
 * fields. ChangePasswordResultHandler handles the reply: it signs in again on success or clears
 * the flag on failure.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.norlalix.neatify.utils.network.ChangePasswordBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.StoreViewModel

import kotlinx.coroutines.CoroutineScope

class ChangePasswordSubmitAction(
    private val isWaiting: MutableState<Boolean>,
    private val originPassword: MutableState<TextFieldValue>,
    private val password: MutableState<TextFieldValue>,
    private val repeatPassword: MutableState<TextFieldValue>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        // A second tap while a request is pending does nothing, because the flag is already true.
        if (!isWaiting.value) {
            isWaiting.value = true
            val apiViewModel = ApiViewModel.instance
            // This step requires a stored user. With none, !! throws after isWaiting has already
            // been set to true.
            val userInfo = StoreViewModel.instance.userInfo.value!!
            apiViewModel.changePassword(
                ChangePasswordBody(
                    userInfo.identity,
                    password.value.text,
                    repeatPassword.value.text,
                    originPassword.value.text
                ),
                ChangePasswordResultHandler(
                    apiViewModel,
                    userInfo.identity,
                    password,
                    context,
                    isWaiting,
                    coroutineScope,
                    bottomSheetState
                )
            )
        }
    }

}
