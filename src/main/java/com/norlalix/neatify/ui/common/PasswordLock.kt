/*
 * Full-screen composable that covers the app with a four-digit lock when the lock setting is on
 * and a four-character password is stored. A shared show flag is set a few frames after the
 * setting changes and on every ON_RESUME of the current lifecycle owner. Only PasswordInputChange
 * clears the flag, when the typed digits match. While the lock is visible, a tap anywhere
 * refocuses a hidden text field and shows the keyboard.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.theme.CustomTheme
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.android.awaitFrame

@Composable
fun PasswordLock() {
    val storeViewModel = StoreViewModel.getInstance()
    // Read as State, so the effect and the lifecycle callback see the current value when they run.
    val originPassword = storeViewModel.passwordLockPassword.observeAsState("")
    val usePasswordLock = storeViewModel.usePasswordLock.observeAsState(false)
    // Local to this composition, so the lock starts hidden until one of the checks below sets it.
    val show = remember { mutableStateOf(false) }
    // The DisposableEffect below is keyed on this value, so it registers the observer again when
    // the lifecycle owner changes.
    val owner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Restarts each time the setting toggles. Turning the setting off does not hide a lock that is
    // already shown, because this block only ever sets show to true.
    LaunchedEffect(key1 = usePasswordLock.value) {
        // Wait a few frames before deciding whether to show the lock
        awaitFrame()
        awaitFrame()
        awaitFrame()
        if (originPassword.value.length == 4 && usePasswordLock.value) {
            show.value = true
        }
    }
    DisposableEffect(key1 = owner.value) {
        val lifecycle = owner.value.lifecycle
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            LogUtils.appendLog("PasswordLock: $event")
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Same condition as the launched check, so each resume shows the lock again
                    // even if it was unlocked before.
                    if (originPassword.value.length == 4 && usePasswordLock.value) {
                        show.value = true
                    }
                }
                else -> {}
            }
        }
        lifecycle.addObserver(lifecycleObserver)
        // Removing the observer here also runs when the owner key changes, so an old owner no
        // longer sets show.
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Content here is only composed while visible, so the field value and focus requester start
    // fresh each time the lock appears.
    AnimatedVisibility(
        visible = show.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        val keyboard = LocalSoftwareKeyboardController.current
        // Shared by the tap handler and the text field, so a tap anywhere in the box can move
        // focus back to the field.
        val passwordInputFocusRequester = remember { FocusRequester() }
        val passwordFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // Hide the keyboard when the lock view leaves the composition
        DisposableEffect(Unit) {
            onDispose {
                keyboard?.hide()
            }
        }
        CommonPagePadding {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CustomTheme.colors.background)
                    .noRippleClickable(FocusAndShowKeyboard(passwordInputFocusRequester, keyboard))
            ) {
                // The digits come from the number keyboard; the field shows a prompt and one dot per
                // digit entered.
                BasicTextField(
                    value = passwordFieldValue.value,
                    onValueChange = PasswordInputChange(passwordFieldValue, show, originPassword),
                    modifier = Modifier.align(Alignment.Center).focusRequester(passwordInputFocusRequester),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    decorationBox = { innerTextField ->
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CommonText(stringResource(R.string.please_enter_lock_password))
                            Row(Modifier.padding(top = 20.dp)) {
                                // Draws four outlined circles and fills as many as the typed
                                // length with the cursor color; for example, two digits fill
                                // circles 0 and 1.
                                repeat(4) { i ->
                                    val dot = if (i < passwordFieldValue.value.text.length) CustomTheme.colors.cursor else Color.Transparent
                                    Box(Modifier.padding(8.dp).size(14.dp).border(1.dp, CustomTheme.colors.cursor, CircleShape).background(dot, CircleShape))
                                }
                            }
                            // The real text field sits in a zero-size box, so it still takes input
                            // but draws no characters.
                            Box(Modifier.size(0.dp)) { innerTextField() }
                        }
                    }
                )
            }
        }
    }
}
