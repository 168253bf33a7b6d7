/*
 * Renders a registration form for an account bottom sheet: an email field, password and
 * confirmation fields, a consent checkbox with links that open documents in a web view, and a
 * register button. Field callbacks keep two validity flags, mailAccess and passwordAccess, and
 * these together with the checkbox decide whether the button is enabled. Pressing the button sends
 * a RegisterBody through the ApiViewModel singleton. On success it logs in at once with the same
 * credentials and then hides the sheet from a coroutine. A collector on the sheet's current value
 * clears all form state when the sheet becomes hidden, so reopening it starts from an empty form.
 */
package com.norlalix.neatify.ui.page.setting

import android.util.Patterns
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonCheckbox
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.utils.network.RegisterBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun Register(accountSheetState : ModalBottomSheetState, webViewSrc: MutableState<String>, showWebView: MutableState<Boolean>) {
    val mail = remember { mutableStateOf(TextFieldValue()) }
    val password = remember { mutableStateOf(TextFieldValue()) }
    val repeatPassword = remember { mutableStateOf(TextFieldValue()) }
    // These flags are updated only inside onValueChange callbacks, not on recomposition. They
    // start false and the hide collector resets them to false.
    val mailAccess = remember { mutableStateOf(false) }
    val passwordAccess = remember { mutableStateOf(false) }
    val isChecked = remember { mutableStateOf(false) }
    // isWaiting blocks a second register request while one is pending. It is cleared when
    // registration fails, or inside the login callback after a successful registration.
    val isWaiting =  remember { mutableStateOf(false) }

    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Reset the form whenever the sheet gets hidden
    LaunchedEffect(Unit) {
        // snapshotFlow emits the sheet's value when collection starts and again on each change.
        // Because LaunchedEffect is keyed on Unit, this collector lives as long as the composable
        // does.
        snapshotFlow { accountSheetState.currentValue }
            .collect {
                // The sheet value is matched by its string name. Any other state, such as
                // expanded, leaves the form untouched.
                if(it.toString() == "Hidden"){
                    mail.value = TextFieldValue()
                    password.value = TextFieldValue()
                    repeatPassword.value = TextFieldValue()
                    mailAccess.value = false
                    passwordAccess.value = false
                    isChecked.value = false
                    isWaiting.value = false
                    // keyboardController is nullable when no software keyboard controller is
                    // available, hence the safe call.
                    keyboardController?.hide()
                }
            }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(12.dp))
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("bottom",0.33f,CustomTheme.colors.line)
            ) {
                CommonTextField(
                    value = mail.value,
                    onValueChange = {

                        mail.value = it
                        mailAccess.value = it.text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(it.text).matches()
                    },
                    placeholder = {
                        CommonText(
                            stringResource(R.string.email),
                            alpha = 0.8f,
                        )
                    },
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .then(
                            Modifier.weight(1f)
                        ),

                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("bottom", 0.33f, CustomTheme.colors.line)
            ) {
                CommonTextField(
                    value = password.value,
                    onValueChange = {
                        if(it.text.length <= 18){
                            password.value = it
                            // Both passwords must be 6 to 18 characters long and equal. For
                            // example, "abc123" in both fields gives true, while "abc12" in both
                            // gives false because it is too short.
                            passwordAccess.value = it.text.length >= 6 && repeatPassword.value.text.length >= 6 && repeatPassword.value.text.length <= 18 && repeatPassword.value.text == it.text
                        }else{
                            // On rejected input the flag is recomputed from the stored, unchanged
                            // values, so it keeps its previous result.
                            passwordAccess.value = password.value.text.length >= 6 && repeatPassword.value.text.length >= 6 && repeatPassword.value.text.length <= 18 && repeatPassword.value.text == password.value.text
                        }
                    },
                    placeholder = {
                        CommonText(
                            stringResource(R.string.password),
                            alpha = 0.8f
                        )
                    },
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    modifier = Modifier
                        .then(
                            Modifier.weight(1f)
                        ),
                    visualTransformation = PasswordVisualTransformation(),
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                CommonTextField(
                    value = repeatPassword.value,
                    onValueChange = {
                        if(it.text.length <= 18){
                            repeatPassword.value = it
                            // This mirrors the password field with the roles swapped. With
                            // password "secret1", typing "secret" here gives false, and the final
                            // "1" makes the fields equal and turns the flag true.
                            passwordAccess.value = it.text.length >= 6 && password.value.text.length >= 6 && password.value.text.length <= 18 && password.value.text == it.text
                        }else{
                            passwordAccess.value = repeatPassword.value.text.length >= 6 && password.value.text.length >= 6 && password.value.text.length <= 18 && password.value.text == repeatPassword.value.text
                        }
                    },
                    placeholder = {
                        CommonText(
                            stringResource(R.string.confirm_password),
                            alpha = 0.8f
                        )
                    },
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    modifier = Modifier
                        .then(
                            Modifier.weight(1f)
                        ),
                    visualTransformation = PasswordVisualTransformation(),
                )
            }

        }

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The checkbox state is the third condition for enabling the register button.
            CommonCheckbox(
                checked = isChecked.value,
                onCheckedChange = {
                    isChecked.value = it
                }
            )
            // The consent sentence is assembled from separate texts so that only the privacy and
            // terms pieces are clickable. The brackets and the connector are fixed literals, not
            // string resources.
            CommonText(stringResource(R.string.i_have_read) + "《",fontSize = 13.sp)
            CommonText(
                stringResource(R.string.privacy),
                color = CustomTheme.colors.third,
                fontSize = 13.sp,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.noRippleClickable {
                    // The source is set before the web view flag is raised, so the web view has
                    // its document when it appears.
                    webViewSrc.value = "https://appassets.androidplatform.net/assets/privacy.html"
                    showWebView.value = true
                }
            )
            CommonText("》及《",fontSize = 13.sp)
            CommonText(
                stringResource(R.string.terms),
                color = CustomTheme.colors.third,
                fontSize = 13.sp,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.noRippleClickable {
                    webViewSrc.value = "https://appassets.androidplatform.net/assets/terms.html"
                    showWebView.value = true
                }
            )
            CommonText("》", fontSize = 13.sp, modifier = Modifier.padding(end = 20.dp))
        }

        PrimaryButton(
            stringResource(R.string.register),
            onClick = {
                if(!isWaiting.value){
                    isWaiting.value = true
                    val apiViewModel = ApiViewModel.getInstance()
                    apiViewModel.register(
                        RegisterBody(mail.value.text, password.value.text,repeatPassword.value.text)
                    ) {
                        // message is assigned on both branches before the toast. On success the
                        // toast therefore appears right after the register result, before the
                        // follow-up login finishes.
                        val message: String
                        if (it.success) {
                            // The login reads the field texts at callback time. If the sheet was
                            // hidden in the meantime, the reset collector has already cleared
                            // them.
                            apiViewModel.loginHandle(
                                LoginBody(mail.value.text, password.value.text)
                            ) { response ->
                                isWaiting.value = false
                                // checkProTransfer runs after the login response whether or not
                                // the login succeeded.
                                AppViewModel.getInstance().checkProTransfer(context, true)
                                // hide is a suspend call, so it runs in the remembered scope.
                                // firstLoginHandle runs only on a successful login, but the sheet
                                // hides either way, which triggers the form reset.
                                scope.launch {
                                    if (response.success) {
                                        AppViewModel.getInstance().firstLoginHandle()
                                    }
                                    accountSheetState.hide()
                                }
                            }
                            message =  context.getString(R.string.register_success)
                        } else {
                            isWaiting.value = false
                            // A non-empty message from the server is shown as is. An empty one
                            // falls back to the localized failure text.
                            message = it.msg.ifEmpty { context.getString(R.string.register_failed) }
                        }

                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            },
            enabled = mailAccess.value && passwordAccess.value && isChecked.value,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
        )
    }
}
