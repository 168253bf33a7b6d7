/*
 * Shows a login form with mail and password fields, a login button, a forgot-password link and a
 * dialog that offers registration. The two validity flags, mailAccess and passwordAccess, decide
 * whether the login button is enabled. On click, the typed credentials go to
 * ApiViewModel.loginHandle. Success runs AppViewModel.firstLoginHandle and then hides the sheet.
 * Failure code 20006 leads to a second lookup, checkIsFocusAccount, which opens the registration
 * dialog or shows a toast, and any other failure shows a toast. A long-running effect watches the
 * account sheet and wipes the form each time the sheet becomes hidden.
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
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller owns all three parameters: this form sets showForgetPasswordStep1 to true, hides
 * accountSheetState after a successful login and watches it for resets, and scrolls pagerState
 * from the dialog.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
fun Login(
    showForgetPasswordStep1: MutableState<Boolean>,
    accountSheetState: ModalBottomSheetState,
    pagerState: PagerState
) {
    // context is captured here because the click callbacks and toasts run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Both fields hold a TextFieldValue rather than a String, so cursor and selection survive
    // recomposition; only the effect below puts them back to empty.
    val mail = remember { mutableStateOf(TextFieldValue()) }
    val password = remember { mutableStateOf(TextFieldValue()) }

    // Both flags start false, so the login button stays disabled until each field has passed its
    // own check in onValueChange.
    val mailAccess = remember { mutableStateOf(false) }
    val passwordAccess = remember { mutableStateOf(false) }
    // This becomes true only on the 20006 failure path, when the account lookup succeeds and
    // returns non-null data; the dialog clears it again.
    val showLoginErrorTips = remember { mutableStateOf(false) }
    val keyBoard = LocalSoftwareKeyboardController.current
    val mailInputFoucs = remember {
        FocusRequester()
    }

    // LaunchedEffect(Unit) starts once per composition entry, and snapshotFlow emits each new
    // sheet value. Comparing toString() with "Hidden" matches the enum constant's name. The reset
    // empties both fields and both flags, so the button is disabled again, and hides the keyboard.
    // return@collect ends only the handling of this one value, so collection goes on for later
    // hides.
    LaunchedEffect(Unit) {
        snapshotFlow {
            accountSheetState.currentValue
        }.collect {
            if (it.toString() == "Hidden") {
                mail.value = TextFieldValue()
                password.value = TextFieldValue()
                mailAccess.value = false
                passwordAccess.value = false
                keyBoard?.hide()
                return@collect
            }
        }
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    CustomTheme.colors.primary,
                    RoundedCornerShape(12.dp)
                )
                .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /**
             * 邮箱
             */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("bottom", 0.33f, CustomTheme.colors.line),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonTextField(
                    text = mail.value,
                    onValueChange = {
                        mail.value = it
                        mailAccess.value =
                            it.text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(it.text)
                                .matches()
                    },
                    leadingIcon = {
                        FaRegularIcon(faIcon = FaRegularIcon.euroSign)
                    },
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    modifier = Modifier
                        .focusRequester(mailInputFoucs)
                        .weight(1f),
                )
            }
            /**
             * 密码
             */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // An edit that would make the password longer than 18 characters is dropped: the
                // old value stays and validity is judged on that old text. Otherwise the edit is
                // stored and valid means at least 6 characters. Example: typing a 19th character
                // leaves 18 characters and keeps the flag true, while 5 characters give false.
                CommonTextField(
                    text = password.value,
                    onValueChange = {
                        val b = if (it.text.length > 18) {
                            password.value.text.length >= 6
                        } else {
                            password.value = it
                            it.text.length >= 6
                        }
                        passwordAccess.value = b
                    },
                    leadingIcon = {
                        FaRegularIcon(faIcon = FaRegularIcon.lessThanEqual)
                    },
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.weight(1f)
                )
            }
        }
        /**
         * 登录
         */
        PrimaryButton(
            text = stringResource(id = R.string.login),
            onClick = {
                val apiViewModel = ApiViewModel.getInstance()
                apiViewModel.loginHandle(
                    LoginBody(
                        mail.value.text,
                        password.value.text
                    )
                ) {
                    // accountSheetState.hide() suspends, so the success path runs in a coroutine,
                    // with firstLoginHandle called first. Hiding the sheet then sets off the form
                    // reset in the effect above.
                    if (it.success) {
                        scope.launch {
                            AppViewModel.getInstance().firstLoginHandle()
                            accountSheetState.hide()
                        }
                        return@loginHandle
                    }
                    // A failure that comes back with an empty msg falls through here and gives the
                    // user no feedback at all.
                    if (it.msg.isNotEmpty()) {
                        when (it.code) {
                            // For code 20006, the typed mail is checked with checkIsFocusAccount.
                            // The continuing label lets return leave only this inner callback, and
                            // when no account data comes back, the original login message is
                            // toasted.
                            20006 -> {
                                // 查询用户是否已存在
                                apiViewModel.checkIsFocusAccount(
                                    mail.value.text
                                ) continuing@{ checkIsFocusAccountRes ->
                                    if (checkIsFocusAccountRes.success && checkIsFocusAccountRes.data != null) {
                                        // Setting this flag brings up the TextDialog further down
                                        // during the next recomposition.
                                        showLoginErrorTips.value = true
                                        return@continuing
                                    }
                                    scope.launch {
                                        // Switching to Dispatchers.Main makes sure the Toast is
                                        // created on the main thread, whatever thread the API
                                        // callback ran on.
                                        withContext(Dispatchers.Main) {
                                            Toast.makeText(
                                                context,
                                                it.msg.ifEmpty { context.getString(R.string.failed) },
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }

                            else -> scope.launch {
                                // Every other failure code is reported with the same main-thread
                                // toast as the 20006 fallback.
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(
                                        context,
                                        it.msg.ifEmpty { context.getString(R.string.failed) },
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            },
            enabled = mailAccess.value && passwordAccess.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp),
        )

        /**
         * 忘记密码
         */
        CommonText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .noRippleClickable {
                    // Only the caller-owned flag is set here, so whichever screen observes it
                    // decides how the forgot-password step is shown.
                    showForgetPasswordStep1.value = true
                },
            text = "${stringResource(id = R.string.forget_password)} ?",
            fontSize = 11.sp,
            textColor = CustomTheme.colors.secondary
        )

        // Dismissing and confirming both clear the flag, so the dialog closes either way.
        if (showLoginErrorTips.value) {
            TextDialog(
                icon = FaSolidIcon.circleInfo,
                title = stringResource(id = R.string.tips),
                description = stringResource(
                    id = R.string.login_account_not_exist_tips
                ),
                confirmText = stringResource(id = R.string.register),
                cancelText = stringResource(id = R.string.cancel),
                onDismissRequest = {
                    showLoginErrorTips.value = false
                },
                onConfirm = {
                    showLoginErrorTips.value = false
                    scope.launch {
                        // The confirm button, labelled with the register string, moves the pager
                        // to index 1 with animation; animateScrollToPage suspends, so it runs in
                        // the remembered scope.
                        pagerState.animateScrollToPage(1)
                    }
                }
            )
        }
    }
}
