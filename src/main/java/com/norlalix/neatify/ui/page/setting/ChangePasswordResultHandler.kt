/*
 * Handles the server reply to a password change. On success it signs in again with the given mail
 * address and the new password, hands LoginResultHandler to the login call, and shows a success
 * toast. On failure it clears the waiting flag and shows the server message or a fallback string.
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

class ChangePasswordResultHandler(
    private val apiViewModel: ApiViewModel,
    private val mailAddress: String,
    private val password: MutableState<TextFieldValue>,
    private val context: Context,
    private val isWaiting: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : (CommonResponse<Boolean?>) -> Unit {
    override fun invoke(it: CommonResponse<Boolean?>) {
        // On success isWaiting is not reset here. The flag is passed to LoginResultHandler
        // together with the scope and the sheet state.
        val toastContent = if (it.success) {
            // Sign in again with the new password
            apiViewModel.loginHandle(
                LoginBody(mailAddress, password.value.text),
                LoginResultHandler(isWaiting, coroutineScope, bottomSheetState, bottomSheetState, bottomSheetState)
            )
            context.getString(R.string.reset_password_success)
        } else {
            isWaiting.value = false
            // ifEmpty falls back to the localized failure text only when msg is exactly empty. A
            // message of spaces is shown as it is.
            it.msg.ifEmpty { context.getString(R.string.reset_password_failed) }
        }
        Toast.makeText(context, toastContent, Toast.LENGTH_SHORT).show()
    }

}
