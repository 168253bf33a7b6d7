/*
 * Shows a modal dialog for entering a hyperlink target and its display text, and reports the
 * result through caller callbacks. Each field holds its own TextFieldValue state, seeded from the
 * parameters. When the dialog appears, an effect focuses the link field and opens the software
 * keyboard; when it leaves composition, the keyboard is hidden again. Submit passes the link first
 * and the display text second, and is enabled only while both fields are non-empty.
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
 * The dialog has no visibility state of its own, so the caller closes it by removing it from
 * composition in response to either callback.
 */
@Composable
fun EditLinkDialog(
    text: String = "",
    link: String = "",
    onCancel: () -> Unit,
    onSubmit: (String, String) -> Unit,
) {
    // Keyed on link, so if the caller passes a different link the field restarts from that value
    // and typed edits are discarded; the text field below behaves the same way for text.
    val linkTextField = remember(link) { mutableStateOf(TextFieldValue(link)) }
    val textTextField = remember(text) { mutableStateOf(TextFieldValue(text)) }

    val softwareKeyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, this runs once when the dialog enters composition and is not relaunched on
    // recomposition.
    LaunchedEffect(Unit) {
        // Wait a few frames so the field is laid out before requesting focus
        awaitFrame()
        awaitFrame()
        awaitFrame()
        // Only the link field carries focusRequester, so it is the one that gets focus; its
        // modifier must be attached before this call, which the frame waits allow for.
        focusRequester.requestFocus()
        // The keyboard controller can be null, in which case focus is still requested but no
        // keyboard is shown.
        softwareKeyboard?.show()
    }
    // Hides the keyboard whenever the dialog leaves composition, so it does not stay open after
    // cancel or submit removes the dialog.
    DisposableEffect(Unit) {
        onDispose {
            softwareKeyboard?.hide()
        }
    }
    // A dismiss request from CommonDialog is handled the same way as the Cancel button.
    CommonDialog(
        icon = FaRegularIcon.link,
        title = stringResource(R.string.hyperlinks),
        onDismissRequest = onCancel,
    ) {
        Column(
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                top = 10.dp,
                bottom = 20.dp,
            ),
        ) {
            Column(
                modifier = Modifier
                    .background(
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp),
                    ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .height(50.dp)
                        .borderSide(
                            side = "bottom",
                            width = 0.33f,
                            color = CustomTheme.colors.line,
                        )
                        .padding(
                            start = 20.dp,
                        ),
                ) {
                    CommonText(
                        text = stringResource(R.string.connection_to),
                        modifier = Modifier.padding(end = 4.dp),
                    )
                    CommonTextField(
                        value = linkTextField.value,
                        onValueChange = { linkTextField.value = it },
                        modifier = Modifier.focusRequester(focusRequester),
                        textStyle = TextStyle(textAlign = TextAlign.End),
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .height(50.dp)
                        .padding(
                            start = 20.dp,
                        ),
                ) {
                    CommonText(
                        text = stringResource(R.string.display_as),
                        modifier = Modifier.padding(end = 4.dp),
                    )
                    CommonTextField(
                        value = textTextField.value,
                        onValueChange = { textTextField.value = it },
                        textStyle = TextStyle(textAlign = TextAlign.End),
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                    ),
            ) {
                // Both buttons take weight 1f, so they split the width left after the 10 dp spacer
                // equally.
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.width(10.dp))
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    onClick = {
                        onSubmit(
                            linkTextField.value.text,
                            textTextField.value.text,
                        )
                    },
                    modifier = Modifier.weight(1f),
                    enabled = linkTextField.value.text.isNotEmpty() && textTextField.value.text.isNotEmpty(),
                )
            }
        }
    }
}
