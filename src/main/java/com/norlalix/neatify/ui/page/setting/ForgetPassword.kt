/*
 * Runs the two-step password reset as two bottom sheets, and supplies the card and field rows used
 * by the account forms. Step 1 owns the mail field and the flag that shows step 2. Step 2 is
 * composed beside step 1's sheet and receives the mail state and step 1's sheet state. Step 1
 * copies its live sheet state into forgetPasswordSheetState each time its sheet content composes.
 * Step 2 keeps its own code and password fields and passes its own, step 1's and the account
 * sheet's states to VerifyResetPasswordAction.
 */
package com.norlalix.neatify.ui.page.setting

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Step 1 of "forgot password": the mail address; SendResetMailAction opens step 2.
 */
@Composable
fun ForgetPasswordStep1(show: MutableState<Boolean>, accountSheetState: ModalBottomSheetState) {
    // Remembered at step 1's level, so the typed mail stays while step 2 is open, and step 2 reads
    // this same state.
    val showForgetPasswordStep2 = remember { mutableStateOf(false) }
    val mail = remember { mutableStateOf(TextFieldValue()) }
    val density = LocalDensity.current
    // Starts as a Hidden state built with the current density, so step 2 has a sheet state to
    // receive before step 1's sheet content has composed. The live state replaces it below.
    val forgetPasswordSheetState = remember { mutableStateOf(ModalBottomSheetState(ModalBottomSheetValue.Hidden, density)) }
    // Each composition of the sheet content writes its live state into forgetPasswordSheetState.
    // Step 1 reads that value when it composes step 2, so step 2 then gets the live state.
    CommonBottomSheetModal(show = show) { bottomSheetState ->
        forgetPasswordSheetState.value = bottomSheetState
        // The scope is created inside the sheet content, so the close icon's hide runs in a scope
        // tied to that content.
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        CommonPagePadding {
            Column(modifier = Modifier.fillMaxSize()) {
                CommonTopAppBar(title = `ComposableSingletons$ForgetPasswordStep1Kt`.forgetPasswordTitle) {
                    SheetCloseIcon(coroutineScope, bottomSheetState)
                }
                AccountFieldCard {
                    AccountField(mail, stringResource(R.string.email), last = true) { mail.value = it }
                }
                PrimaryButton(
                    text = stringResource(R.string.send_verification_code),
                    onClick = SendResetMailAction(mail, context, showForgetPasswordStep2),
                    enabled = Patterns.EMAIL_ADDRESS.matcher(mail.value.text).matches(),
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                )
            }
        }
    }
    // Composed beside step 1's sheet rather than inside it. It receives
    // forgetPasswordSheetState.value, so it picks up a new sheet state whenever step 1 recomposes.
    ForgetPasswordStep2(showForgetPasswordStep2, mail, forgetPasswordSheetState.value, accountSheetState)
}

/**
 * Step 2: the mailed code and the new password twice; VerifyResetPasswordAction resets and logs in.
 */
@Composable
fun ForgetPasswordStep2(
    show: MutableState<Boolean>,
    mail: MutableState<TextFieldValue>,
    forgetPasswordSheetState: ModalBottomSheetState,
    accountSheetState: ModalBottomSheetState,
) {
    // Outlives this sheet: LoginResultHandler goes on to hide step 1 and the account sheet after it.
    val coroutineScope = rememberCoroutineScope()
    CommonBottomSheetModal(show = show) { bottomSheetState ->
        val context = LocalContext.current
        // These fields are remembered inside step 2's sheet content, unlike mail, which belongs to
        // step 1.
        val code = remember { mutableStateOf(TextFieldValue()) }
        val password = remember { mutableStateOf(TextFieldValue()) }
        val repeatPassword = remember { mutableStateOf(TextFieldValue()) }
        // Handed to both password handlers together with the two fields, as error is in the
        // change-password form. It gates the button below.
        val passwordAccess = remember { mutableStateOf(false) }
        val isWaiting = remember { mutableStateOf(false) }
        CommonPagePadding {
            Column(modifier = Modifier.fillMaxSize()) {
                CommonTopAppBar(title = `ComposableSingletons$ForgetPasswordStep2Kt`.resetPasswordTitle) {
                    SheetCloseIcon(coroutineScope, bottomSheetState)
                }
                AccountFieldCard {
                    AccountField(code, stringResource(R.string.verification_code), onValueChange = CodeInputHandler(code))
                    AccountField(password, stringResource(R.string.please_enter_password), true, onValueChange = PasswordInputHandler(password, repeatPassword, passwordAccess))
                    AccountField(repeatPassword, stringResource(R.string.confirm_password), true, true, RepeatPasswordInputHandler(repeatPassword, password, passwordAccess))
                }
                // The button needs passwordAccess true and a non-empty code; isWaiting is only
                // passed on. All three sheet states go to the action, matching the comment above
                // about step 1 and the account sheet being hidden after step 2.
                PrimaryButton(
                    text = stringResource(R.string.reset_password),
                    onClick = VerifyResetPasswordAction(
                        isWaiting, code, mail, password, repeatPassword, context, coroutineScope,
                        bottomSheetState, forgetPasswordSheetState, accountSheetState
                    ),
                    enabled = passwordAccess.value && code.value.text.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                )
            }
        }
    }
}

/**
 * The rounded card that holds the account form fields.
 */
@Composable
internal fun AccountFieldCard(content: @Composable () -> Unit) {
    // The padding comes before background and border, so the 20dp sides and 10dp top lie outside
    // the card. Background and border share the same 12dp rounded shape.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 10.dp)
            .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(12.dp))
    ) {
        content()
    }
}

/**
 * One 50dp field row of an account form; password rows hide their text.
 */
@Composable
internal fun AccountField(
    value: MutableState<TextFieldValue>,
    placeholder: String,
    isPassword: Boolean = false,
    last: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Every row is single-line and 50dp tall. Password rows mask only the display, and the value
    // handed to onValueChange is the real text. The bottom divider is 0.33f on every row except
    // the last, which passes 0f so the card's own border closes it.
    CommonTextField(
        value = value.value,
        onValueChange = onValueChange,
        placeholder = { CommonText(placeholder, alpha = 0.8f) },
        singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        modifier = Modifier
            .height(50.dp)
            .borderSide("bottom", if (last) 0f else 0.33f, CustomTheme.colors.line)
            .padding(horizontal = 10.dp),
    )
}
