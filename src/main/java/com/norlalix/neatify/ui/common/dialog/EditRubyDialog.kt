/*
 * Shows a dialog where the user enters an annotation and the text it is shown over, then hands
 * both strings to onSubmit or leaves through onCancel. Two remembered TextFieldValue states back
 * the two text fields, and the Submit button reads both of them when it is pressed. A launched
 * effect waits a few frames, moves focus to the first row and opens the soft keyboard. A
 * disposable effect hides the keyboard when the dialog leaves composition. Submit stays disabled
 * until both fields hold at least one character.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * onSubmit receives the annotation first and the display text second. With the default empty
 * strings, both fields start empty and Submit starts disabled.
 */
@Composable
fun EditRubyDialog(
    text: String = "",
    notation: String = "",
    onCancel: () -> Unit,
    onSubmit: (notation: String, text: String) -> Unit
) {
    // remember keeps this state object for as long as this call site stays in the composition.
    val linkFieldValue = remember {
        mutableStateOf(TextFieldValue())
    }
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue())
    }

    linkFieldValue.value = TextFieldValue(notation)
    textFieldValue.value = TextFieldValue(text)

    // This is null when no software keyboard controller is available, which is why the calls below
    // use safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current

    val focusRequester = remember { FocusRequester() }

    // The effect is keyed to Unit, so it runs once each time the dialog enters composition and
    // does not rerun on recomposition. If the dialog leaves before the frames pass, the effect is
    // cancelled.
    LaunchedEffect(Unit) {
        // Let a few frames pass before requesting focus and showing the keyboard
        awaitFrame()
        awaitFrame()
        awaitFrame()
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Keyed to Unit, so onDispose runs once, when the caller removes the dialog from composition.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }

    // Dismiss requests from the dialog go to onCancel, the same callback the Cancel button uses.
    CommonDialog(
        icon = FaRegularIcon.link,
        title = stringResource(R.string.annotation),
        onDismissRequest = onCancel
    ) {
        Column(
            modifier = Modifier.padding(10.dp, 10.dp, 10.dp, 20.dp)
        ) {
            Column(
                modifier = Modifier.background(
                    CustomTheme.colors.primary,
                    RoundedCornerShape(12.dp)
                )
            ) {
                // The focus requester is attached to this first row, so the requestFocus call in
                // the launched effect targets the annotation row.
                Row(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .height(50.dp)
                        .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                        .padding(start = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = stringResource(R.string.annotation),
                        modifier = Modifier.padding(end = 4.dp)
                    )

                    // Each edit stores the whole TextFieldValue, so the selection is kept along
                    // with the text.
                    CommonTextField(
                        textFieldValue = linkFieldValue.value,
                        onValueChange = { linkFieldValue.value = it },
                        textStyle = TextStyle(textAlign = TextAlign.End)
                    )
                }

                // This second row has no bottom border, so the rounded background closes directly
                // below it.
                Row(
                    modifier = Modifier
                        .height(50.dp)
                        .padding(start = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = stringResource(R.string.display_as),
                        modifier = Modifier.padding(end = 4.dp)
                    )

                    CommonTextField(
                        textFieldValue = textFieldValue.value,
                        onValueChange = { textFieldValue.value = it },
                        textStyle = TextStyle(textAlign = TextAlign.End)
                    )
                }
            }

            Row(
                modifier = Modifier.padding(top = 20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight 1f, so they split the width left after the 10 dp spacer
                // equally.
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.width(10.dp))
                // If the annotation field holds "abc" and the display field holds "x", pressing
                // Submit calls onSubmit("abc", "x"). Clearing either field turns enabled false.
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    onClick = {
                       onSubmit(linkFieldValue.value.text, textFieldValue.value.text)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = linkFieldValue.value.text.isNotEmpty() && textFieldValue.value.text.isNotEmpty()
                )
            }
        }
    }
}
