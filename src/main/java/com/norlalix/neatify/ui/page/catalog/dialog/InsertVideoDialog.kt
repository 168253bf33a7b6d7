/*
 * Shows a dialog that asks for a link and whether to resolve it automatically, and hands both to
 * the caller. The typed text and the switch value are kept in remembered local state. When the
 * dialog first appears it waits three frames, then focuses the field and opens the keyboard; it
 * hides the keyboard when it leaves. Cancel and outside dismissal both call onCancel, and Submit
 * is enabled only while the text is not empty.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.norlalix.neatify.ui.common.CommonSwitch
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * Nothing here closes the dialog after either callback, so the caller must stop composing it.
 * onSubmit receives the raw field text and the switch state, in that order.
 */
@Composable
fun InsertVideoDialog(
    onCancel: () -> Unit,
    onSubmit: (String, Boolean) -> Unit
) {
    // A TextFieldValue holds the selection and cursor as well as the text, so they are kept across
    // recompositions. It starts empty, which leaves Submit disabled until something is typed.
    var url by remember { mutableStateOf(TextFieldValue()) }
    // Automatic resolving starts switched on.
    var parsing by remember { mutableStateOf(true) }

    val keyboardController = LocalSoftwareKeyboardController.current
    // This is remembered so the same requester stays attached to the field through the
    // focusRequester modifier below. requestFocus only works once that modifier is part of a
    // laid-out node.
    val urlFocus = remember { FocusRequester() }

    // The Unit key makes this run once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Let the dialog settle for a few frames before focusing the field
        awaitFrame()
        awaitFrame()
        awaitFrame()

        urlFocus.requestFocus()
        // The ?. skips the call when no keyboard controller is available.
        keyboardController?.show()
    }

    // onDispose runs whenever the dialog leaves composition, whether after cancel or after submit.
    // This keeps the keyboard opened above from staying on screen over the page underneath.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }

    CommonDialog(
        icon = FaRegularIcon.videoPlus,
        title = stringResource(id = R.string.import_from_link),
        onDismissRequest = onCancel
    ) {
        Column(
            modifier = Modifier.padding(
                start = 10.dp,
                top = 10.dp,
                end = 10.dp,
                bottom = 20.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Column(
                modifier = Modifier
                    .background(
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The bottom border draws a thin line that separates the link row from the switch
                // row below it.
                Row(
                    modifier = Modifier
                        .height(50.dp)
                        .borderSide(
                            side = "bottom",
                            width = 0.33f,
                            color = CustomTheme.colors.line
                        )
                        .padding(
                            horizontal = 20.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    CommonTextField(
                        value = url,
                        onValueChange = {
                            url = it
                        },
                        modifier = Modifier
                            .focusRequester(urlFocus)
                            .weight(1f),
                        textStyle = TextStyle(
                            textAlign = TextAlign.Start
                        ),
                        placeholder = {
                            CommonText(text = "https://")
                        },
                        contentPadding = PaddingValues(0.dp)
                    )
                }

                Row(
                    modifier = Modifier
                        .height(50.dp)
                        .padding(
                            horizontal = 20.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    CommonText(
                        text = stringResource(id = R.string.automatically_resolve_link_addresses),
                        modifier = Modifier.weight(1f)
                    )
                    // The value set here is only read when Submit is clicked, so toggling it sends
                    // nothing on its own.
                    CommonSwitch(
                        checked = parsing,
                        onCheckedChange = {
                            parsing = it
                        }
                    )
                }
            }

            Row(
                modifier = Modifier
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                SecondaryButton(
                    text = stringResource(id = R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Only emptiness is checked. A single space enables Submit, and the text is not
                // trimmed or checked to be a URL here.
                val submitDisabled = url.text.isEmpty()
                PrimaryButton(
                    text = stringResource(id = R.string.submit),
                    onClick = { onSubmit(url.text, parsing) },
                    enabled = !submitDisabled,
                    modifier = Modifier.weight(1f)
                )
            }

        }
    }
}
