/*
 * Builds the change-password sheet from state the caller owns: three text fields, a validity flag
 * and a waiting flag. Each new-password handler receives both new-password fields and error, so
 * either edit can refresh the flag from the pair. The submit button reads error and the old
 * password to decide whether it is enabled. It passes every field and the sheet state on to
 * ChangePasswordSubmitAction.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.PrimaryButton
import kotlinx.coroutines.CoroutineScope

/**
 * Centered title of the change-password sheet, drawn inside a BoxScope.
 */
object ChangePasswordLambda1 : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // align is a member of BoxScope, so it is reached through with(boxScope). The title
        // arrives as a plain function value, not as a BoxScope extension.
        CommonText(
            text = stringResource(R.string.change_password),
            modifier = with(boxScope) { Modifier.align(Alignment.Center) }
        )
    }
}

/**
 * The change-password form: old password, new password twice; error holds whether the new pair is
 * valid (6 to 18 characters and equal), which enables the submit button.
 */
@Composable
fun ChangePasswordContent(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    password: MutableState<TextFieldValue>,
    repeatPassword: MutableState<TextFieldValue>,
    originPassword: MutableState<TextFieldValue>,
    isWaiting: MutableState<Boolean>,
    error: MutableState<Boolean>,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Inside the title slot, this is the top bar's BoxScope, which is handed on so the title
        // can centre itself.
        CommonTopAppBar(title = { ChangePasswordLambda1(this) }) {
            SheetCloseIcon(coroutineScope, bottomSheetState)
        }
        AccountFieldCard {
            // The old password field only stores its input. It is checked solely for being
            // non-empty in the enabled condition below, never through error.
            AccountField(originPassword, stringResource(R.string.original_password), true) { originPassword.value = it }
            AccountField(password, stringResource(R.string.please_enter_password), true, onValueChange = PasswordInputHandler(password, repeatPassword, error))
            // Both handlers take the field being edited first, then the other field, then error.
            // The repeat row is the last row, so it has no bottom divider.
            AccountField(repeatPassword, stringResource(R.string.confirm_password), true, true, RepeatPasswordInputHandler(repeatPassword, password, error))
        }
        // The button needs error true and a non-empty old password. isWaiting is not read for
        // enabled here; it is only passed on to the action.
        PrimaryButton(
            text = stringResource(R.string.change_password),
            onClick = ChangePasswordSubmitAction(isWaiting, originPassword, password, repeatPassword, context, coroutineScope, bottomSheetState),
            enabled = error.value && originPassword.value.text.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
    }
}
