/*
 * Shows a modal dialog for setting or changing a four-character lock password while show.value is
 * true, and closes it by setting show.value back to false. On each recomposition it reads the
 * stored password from the StoreViewModel singleton. An empty stored password means first-time
 * setup, so the original-password row is hidden. Otherwise the user must first type the current
 * password. Three remembered TextFieldValue states hold the inputs, and each is capped at four
 * characters by its own onValueChange. On open, one effect focuses the first visible field and
 * raises the keyboard, and another hides the keyboard when the dialog leaves composition. Submit
 * writes the new password to the store.
 */
package com.norlalix.neatify.ui.common.dialog

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.AllOneFontFamily
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.android.awaitFrame

/**
 * The caller owns show and uses it to open the dialog. The dialog uses the same state to close
 * itself: cancel, submit and outside dismissal all set it to false.
 */
@Composable
fun EditPasswordLockDialog(show: MutableState<Boolean>) {
    // All remembered state is created inside this branch. When show turns false the branch leaves
    // composition and those states are forgotten, so reopening the dialog always starts with three
    // empty fields.
    if (show.value) {
        val context = LocalContext.current
        val ins = StoreViewModel.getInstance()
        // The value must be non-null when the dialog opens, or the !! throws a
        // NullPointerException. An empty string is the signal that no password exists yet. It is
        // captured as a plain local, so the visibility check, focus target, enabled rule and
        // submit branch below all compare against this snapshot.
        val originPassword: String = ins.passwordLockPassword.value!!
        // This field is only read or shown when originPassword is not empty. In setup mode it
        // stays empty and is ignored by the enabled rule.
        val originFieldValue = remember { mutableStateOf(TextFieldValue()) }
        val passwordFieldValue = remember { mutableStateOf(TextFieldValue()) }
        val repeatPasswordFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // This can be null when no software keyboard controller is available, hence the safe calls
        // in both effects.
        val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
        // A single requester is attached to exactly one field: the original-password field when a
        // password exists, otherwise the new-password field. This way the launched effect always
        // focuses whichever field is shown first.
        val focusRequester = remember {
            FocusRequester()
        }
        // Keyed on Unit, so this runs once each time the dialog enters composition, not on every
        // keystroke's recomposition.
        LaunchedEffect(Unit) {
            // Wait a few frames so the focused field is laid out before requesting focus
            awaitFrame()
            awaitFrame()
            awaitFrame()
            focusRequester.requestFocus()
            keyboardController?.show();
        }
        // onDispose fires when the dialog leaves composition, whether because show became false or
        // because the parent removed it. This keeps the keyboard from staying up over the screen
        // underneath.
        DisposableEffect(Unit) {
            onDispose {
                keyboardController?.hide()
            }
        }
        // onDismissRequest is remembered with show as its key, so the same lambda instance is
        // passed across recompositions for as long as the same state object is used.
        CommonDialog(
            title = stringResource(R.string.change_password),
            icon = FaRegularIcon.penToSquare,
            onDismissRequest = remember(show) {
                {
                    show.value = false
                }
            },
            content = {
                Column(
                    modifier = Modifier
                        .padding(top = 10.dp, start = 10.dp, end = 10.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This inner column draws the rounded primary-colour background that groups
                    // the two or three input rows into one card.
                    Column(
                        modifier = Modifier
                            .background(
                                color = CustomTheme.colors.primary,
                                shape = RoundedCornerShape(12.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {


                        // The original-password row exists only when a password is already stored,
                        // so in setup mode the card shows just two rows.
                        if (originPassword.isNotEmpty()) {
                            Row(
                                modifier = Modifier
                                    .height(50.dp)
                                    .borderSide(
                                        "bottom",
                                        0.33f,
                                        CustomTheme.colors.line
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CommonTextField(
                                    value = originFieldValue.value, onValueChange = remember {
                                        {
                                            // Only length is checked here. An edit is kept only if
                                            // the result has at most four characters, and any
                                            // longer edit is dropped whole rather than truncated.
                                            // For example, "123" plus a typed "4" becomes "1234"
                                            // and is accepted. A fifth character gives length 5,
                                            // so the field stays "1234". Pasting six characters
                                            // into an empty field leaves it empty.
                                            if (it.text.length <= 4) {
                                                originFieldValue.value = it
                                            }
                                        }
                                    },
                                    modifier = Modifier.focusRequester(focusRequester),
                                    decorationBox = {
                                        Text(
                                            text = stringResource(R.string.original_password),
                                            style = TextStyle(
                                                fontSize = 16.em,
                                                fontFamily = AllOneFontFamily.PingFangRegular,
                                                fontWeight = FontWeight.Normal,
                                                color = CustomTheme.colors.textPlaceholder,
                                                textAlign = TextAlign.Start
                                            ),
                                            maxLines = 1
                                        )
                                    },
                                    visualTransformation = PasswordVisualTransformation(),
                                )
                            }
                        }

                        Row(
                            modifier = Modifier
                                .height(50.dp)
                                .borderSide(
                                    "bottom",
                                    0.33f,
                                    CustomTheme.colors.line
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // When no password is stored, this is the first visible field, so it
                            // takes the focus requester. Otherwise it gets a bare Modifier and the
                            // original field keeps focus.
                            CommonTextField(
                                value = passwordFieldValue.value,
                                modifier = if (originPassword.isEmpty()) {
                                    Modifier.focusRequester(focusRequester)
                                } else {
                                    Modifier
                                }, onValueChange = remember {
                                    {
                                        // This uses the same four-character cap as the original
                                        // field. An over-long edit is discarded and the previous
                                        // value stays.
                                        if (it.text.length <= 4) {
                                            passwordFieldValue.value = it
                                        }
                                    }
                                },

                                decorationBox = {
                                    Text(
                                        text = stringResource(R.string.please_enter_lock_password),
                                        style = TextStyle(
                                            fontSize = 16.em,
                                            fontFamily = AllOneFontFamily.PingFangRegular,
                                            fontWeight = FontWeight.Normal,
                                            color = CustomTheme.colors.textPlaceholder,
                                            textAlign = TextAlign.Start
                                        ),
                                        maxLines = 1
                                    )
                                },
                                visualTransformation = PasswordVisualTransformation(),
                            )
                        }
                        // This is the last row in the card, so unlike the rows above it has no
                        // bottom border line.
                        Row(
                            modifier = Modifier
                                .height(50.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            CommonTextField(
                                value = repeatPasswordFieldValue.value, onValueChange = remember {
                                    {
                                        // This uses the same four-character cap. The match against
                                        // the new password is only enforced by the submit button's
                                        // enabled rule.
                                        if (it.text.length <= 4) {
                                            repeatPasswordFieldValue.value = it
                                        }
                                    }
                                },
                                decorationBox = {
                                    Text(
                                        text = stringResource(R.string.confirm_password),
                                        style = TextStyle(
                                            fontSize = 16.em,
                                            fontFamily = AllOneFontFamily.PingFangRegular,
                                            fontWeight = FontWeight.Normal,
                                            color = CustomTheme.colors.textPlaceholder,
                                            textAlign = TextAlign.Start
                                        ),
                                        maxLines = 1
                                    )
                                },
                                visualTransformation = PasswordVisualTransformation(),
                            )
                        }
                    }
                    // The two buttons share the row width equally through weight 1f each,
                    // separated by a fixed 10dp spacer.
                    Row(
                        modifier = Modifier
                            .padding(top = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Cancel only closes the dialog; nothing typed is saved.
                        SecondaryButton(
                            text = stringResource(R.string.cancel),
                            onClick = {
                                show.value = false
                            },
                            modifier = Modifier.weight(weight = 1f)
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // Submit is enabled only when the new and repeated passwords are both
                        // exactly four characters and equal. If a password is stored, the original
                        // field must also equal it and the new password must differ from it. For
                        // example, with stored "1234": original "1234", new "5678", repeat "5678"
                        // enables the button. New "1234" keeps it disabled because it matches the
                        // old one. With nothing stored, only the new and repeat fields count. On
                        // click the new text is saved, and first-time setup also switches the lock
                        // on. A success toast is shown and the dialog closes.
                        PrimaryButton(
                            text = stringResource(R.string.submit),
                            onClick = {
                                val ins = StoreViewModel.getInstance()
                                ins.updatePasswordLockPassword(passwordFieldValue.value.text);
                                // The first password comes from switching the lock on, so it turns the lock on.
                                if (originPassword.isEmpty()) ins.updateUsePasswordLock(true)
                                Toast.makeText(
                                    context,
                                    context.getText(R.string.success),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                show.value = false
                            },
                            modifier = Modifier.weight(weight = 1f),
                            enabled = (originPassword.isEmpty() ||
                                    (originPassword.isNotEmpty() &&
                                            originFieldValue.value.text.length == 4 &&
                                            originFieldValue.value.text == originPassword &&
                                            originFieldValue.value.text != passwordFieldValue.value.text)) &&
                                    passwordFieldValue.value.text.length == 4 &&
                                    repeatPasswordFieldValue.value.text.length == 4 &&
                                    passwordFieldValue.value.text == repeatPasswordFieldValue.value.text
                        )
                    }

                }

            }
        )
    }
}
