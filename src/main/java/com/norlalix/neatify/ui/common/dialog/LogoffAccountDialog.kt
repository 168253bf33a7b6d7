/*
 * Shows a two-step account deletion dialog: first a warning message, then a password field. The
 * first press of the primary button swaps the message for the field and focuses it. The second
 * press checks the password through the login API and, if that works, sends a deletion request
 * through the feedback API. Local state tracks which step is shown, the typed text and whether a
 * request is running, while the caller owns the show flag that dismiss and cancel clear. onSubmit
 * is called only after the feedback request reports success.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.FeedbackBody
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * The caller owns show and closes the dialog with it. On success this dialog does not clear show
 * itself, so onSubmit is where the caller handles whatever comes next.
 */
@Composable
fun LogoffAccountDialog(show: MutableState<Boolean>, onSubmit: () -> Unit) {
    // False while the warning text is shown, true once the password step has begun. Nothing sets
    // it back to false, so the dialog stays on the password step until it leaves composition.
    val showInput = remember { mutableStateOf<Boolean>(false) }

    val controller = LocalSoftwareKeyboardController.current

    val textFieldValue = remember { mutableStateOf(TextFieldValue()) }

    // Blocks duplicate submissions. It is set before the login call and reset only when login or
    // feedback fails, so a second tap during a request does nothing.
    val submitting = remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }

    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    DisposableEffect(Unit) {
        onDispose {
            // Hides the keyboard when the dialog leaves composition, but only if the password step
            // had opened it.
            if (showInput.value) controller?.hide()
        }
    }

    CommonDialog(
        icon = FaRegularIcon.circleInfo,
        title = stringResource(R.string.logoff_account),
        onDismissRequest = { show.value = false }
    ) {
        Column(Modifier.padding(10.dp)) {
            // Chooses which step to show. The Row of buttons below is shared by both steps.
            if (showInput.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                        .height(60.dp)
                        .background(
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        )
                ) {
                    // The primary button focuses the field through this focus requester after
                    // switching steps. The field must therefore be composed before requestFocus
                    // runs.
                    CommonTextField(value = textFieldValue.value, onValueChange = {
                        textFieldValue.value = it
                    },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .align(Alignment.Center),
                        placeholder = {
                            CommonText(stringResource(R.string.please_enter_account))
                        })
                }
            } else {
                CommonText(
                    modifier = Modifier.padding(10.dp),
                    text = stringResource(R.string.logoff_message),
                    fontSize = 20.sp,
                    selectable = true
                )
            }
            Row(Modifier.padding(top = 10.dp)) {
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = { show.value = false },
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(10.dp))
                // Always enabled on the first step. On the password step it needs at least one
                // typed character, so an empty password is never sent.
                PrimaryButton(
                    text = stringResource(R.string.logoff_account),
                    onClick = {
                        if (!showInput.value) {
                            // Launched in the composition's coroutine scope so it can suspend
                            // across frames. That scope is cancelled if the dialog leaves
                            // composition.
                            scope.launch {
                                showInput.value = true

                                // Give the text field a few frames to appear before focusing it
                                awaitFrame()
                                awaitFrame()
                                awaitFrame()

                                // By this point the field is attached to focusRequester. The
                                // keyboard is then shown explicitly because giving focus alone is
                                // not relied on to open it.
                                focusRequester.requestFocus()
                                controller?.show()
                            }
                        } else if (!submitting.value) {
                            submitting.value = true
                            // Relies on the stored user info and its identity both being non-null,
                            // because the !! operators throw otherwise. The identity serves as the
                            // login name and is also quoted in the deletion request.
                            val email = StoreViewModel.getInstance().userInfo.value!!.identity!!
                            val password = textFieldValue.value.text
                            // Confirms the typed password by logging in again before anything is
                            // sent. The callback decides whether to continue.
                            ApiViewModel
                                .getInstance()
                                .login(
                                    LoginBody(
                                        identity = email,
                                        password = password
                                    )
                                ) { response ->
                                    if (response.success && response.data != null) {
                                        val packageName = context.packageName
                                        // Falls back to "0" when the package lookup throws or
                                        // versionName is null, so the request always carries a
                                        // version string.
                                        var versionName = "0"
                                        try {
                                            val pi = context
                                                .packageManager
                                                .getPackageInfo(packageName, 0)
                                            versionName = pi.versionName ?: versionName
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            e.printStackTrace()
                                        }
                                        // The account deletion request is delivered as a feedback message
                                        ApiViewModel.getInstance()
                                            .sendFeedbackHandle(
                                                FeedbackBody(
                                                    contact = "Del_注销信息_Neatify",
                                                    description = "系统发送 - 注销账号: $email",
                                                    os = "${Build.MODEL} ${Build.VERSION.RELEASE}",
                                                    versionCode = versionName,
                                                )
                                            ) {
                                                // Shows the localized send result for both success
                                                // and failure.
                                                Toast.makeText(
                                                    context,
                                                    context.getString(
                                                        if (it.success) R.string.send_success
                                                        else R.string.send_failed
                                                    ),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // On success, submitting stays true, which keeps the
                                                // button inert while onSubmit runs. On failure it is
                                                // reset so the user can try again.
                                                if (it.success) {
                                                    onSubmit()
                                                } else {
                                                    submitting.value = false
                                                }
                                            }
                                    } else {
                                        // Reset first so the user can correct the password and tap
                                        // again.
                                        submitting.value = false
                                        Toast.makeText(
                                            context,
                                            response.msg.ifEmpty {
                                                context.getString(R.string.failed)
                                            },
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !showInput.value || textFieldValue.value.text.isNotEmpty()
                )
            }
        }
    }
}
