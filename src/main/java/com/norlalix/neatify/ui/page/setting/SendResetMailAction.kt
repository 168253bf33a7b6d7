/*
 * Sends a password-reset mail request for the address in the text field and then reveals the
 * second forgot-password step. On failure the callback shows the server message, or a fallback
 * string when that message is empty, and stops there. Otherwise it toasts any returned data and
 * sets the step-two flag.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.R
import com.norlalix.neatify.utils.network.MailResetPasswordBody
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.viewModel.ApiViewModel

class SendResetMailAction(
    private val mail: MutableState<TextFieldValue>,
    private val context: Context,
    private val showForgetPasswordStep2: MutableState<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        ApiViewModel.getInstance().mailResetPassword(MailResetPasswordBody(mail.value.text)) {
            // Response code 20010 still moves on to the second step
            if (!it.success && it.code != 20010) {
                Toast.makeText(context, it.msg.ifEmpty {
                    context.getString(R.string.send_verification_code_failed)
                }, Toast.LENGTH_SHORT).show()
                return@mailResetPassword
            }

            // Data is an optional extra message from the server and is toasted only when
            // non-empty.
            if (!it.data.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    it.data,
                    Toast.LENGTH_SHORT,
                ).show()
            }

            // Writing this MutableState triggers recomposition of whatever reads it.
            showForgetPasswordStep2.value = true
        }
    }
}
