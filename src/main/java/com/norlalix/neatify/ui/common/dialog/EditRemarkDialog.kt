/*
 * Shows a modal dialog for editing one text remark, prefilled with a default value, and hands the
 * trimmed text back on submit. On first composition it waits a few frames, focuses the text field
 * and opens the soft keyboard. When it leaves composition it hides the keyboard. The text lives in
 * local remembered state. Cancel and dismiss both go to onCancel, and Submit is enabled only when
 * the trimmed text is not empty.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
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
import kotlinx.coroutines.android.awaitFrame

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EditRemarkDialog(
    title: String = "",
    placeholder: String = "",
    defaultValue: String = "",
    onCancel: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    // defaultValue is read only on first composition, so a later change to it does not reset the
    // field; the initial cursor sits at the start.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text = defaultValue)) }
    // May be null when no keyboard controller is available, hence the safe calls below.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The same instance is attached to the text field through the focusRequester modifier;
    // requestFocus only works once that attachment exists.
    val focusRequester = remember { FocusRequester() }
    // Wait a few frames so the text field is attached before requesting focus
    LaunchedEffect(Unit) {
        awaitFrame()
        awaitFrame()
        awaitFrame()
        focusRequester.requestFocus()
        softwareKeyboardController?.show()
    }

    // Runs on leaving composition, so the keyboard hides whether the dialog closed by cancel,
    // submit or a dismiss request.
    DisposableEffect(Unit) {
        onDispose {
            softwareKeyboardController?.hide()
        }
    }

    // Dismiss requests are routed to onCancel, so they behave the same as the Cancel button.
    CommonDialog(
        title = title,
        icon = FaRegularIcon.penToSquare,
        onDismissRequest = onCancel,
    ) {
        Column(
            Modifier.padding(
                start = 10.dp,
                top = 10.dp,
                end = 10.dp,
                bottom = 20.dp,
            ),
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .background(
                        CustomTheme.colors.primary,
                        RoundedCornerShape(12.dp),
                    )
                    .padding(horizontal = 4.dp),
            ) {
                CommonTextField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxSize(),
                    textStyle = TextStyle(
                        fontSize = 24.sp,
                    ),
                    value = textFieldValue.value,
                    onValueChange = { textFieldValue.value = it },
                    placeholder = {
                        CommonText(
                            text = placeholder,
                            color = CustomTheme.colors.secondary,
                        )
                    },
                )
            }
            Row(
                Modifier.padding(
                    top = 20.dp,
                ),
            ) {
                // Both buttons take weight 1f, so they split the row width equally around the 10
                // dp spacer.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    onClick = onCancel,
                    text = stringResource(R.string.cancel),
                )
                Spacer(Modifier.width(10.dp))
                // The enabled check and the submitted value both trim, so "  note " submits "note"
                // and "   " keeps the button disabled; the dialog stays shown until the caller
                // removes it.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    enabled = textFieldValue.value.text.trim().isNotEmpty(),
                    onClick = { onSubmit(textFieldValue.value.text.trim()) },
                    text = stringResource(R.string.submit),
                )
            }
        }
    }
}
