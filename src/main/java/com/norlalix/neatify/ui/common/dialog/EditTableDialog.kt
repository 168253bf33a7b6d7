/*
 * Shows a dialog where the user enters row and column counts for a new table and returns them as
 * digit-only strings. Each text field writes into its own remembered TextFieldValue state, and
 * every edit is stripped of non-digit characters before it is stored. Submit reads both states at
 * click time and passes their text to onSubmit. On entry, a launched effect focuses the row field
 * and opens the soft keyboard. When the dialog leaves composition, a disposable effect hides the
 * keyboard again.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * The row and col parameters are the starting text and default to "3". onSubmit gets the raw
 * strings, so values such as "0" or "007" can reach it, because the only checks are digit
 * filtering and non-empty text.
 */
@Composable
fun EditTableDialog(
    row: String = "3",
    col: String = "3",
    onCancel: () -> Unit,
    onSubmit: (row: String, col: String) -> Unit
) {
    val rowState = remember { mutableStateOf(TextFieldValue()) }
    rowState.value = TextFieldValue(text = row)
    val colState = remember { mutableStateOf(TextFieldValue()) }
    colState.value = TextFieldValue(text = col)
    val keyboardController = LocalSoftwareKeyboardController.current
    val rowRequester = remember { FocusRequester() }
    // Keyed on Unit, so it runs once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Wait a few frames before focusing the row field and showing the keyboard
        awaitFrame()
        awaitFrame()
        awaitFrame()
        // The requester must already be attached through the focusRequester modifier on the row
        // field, or requestFocus throws; the awaited frames give the layout time to attach it.
        rowRequester.requestFocus()
        // keyboardController can be null when no controller is provided, and then showing is
        // skipped.
        keyboardController?.show()
    }
    // Runs when the dialog leaves composition by any route, so the keyboard opened above never
    // outlives it.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }
    // onCancel serves both as the dismiss handler and as the cancel button callback, so both paths
    // reach the caller the same way.
    CommonDialog(
        icon = FaRegularIcon.table,
        title = stringResource(id = R.string.create_table),
        onDismissRequest = onCancel
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                top = 10.dp,
                bottom = 20.dp
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().height(50.dp)
            ) {
                CommonText(text = stringResource(id = R.string.row), modifier = Modifier.padding(end = 4.dp))
                // Only this field carries rowRequester, so it is the one focused on open.
                CommonTextField(
                    value = rowState.value, onValueChange = {
                        rowState.value = TextFieldValue(
                            text = it.text.filter {
                                // Keeps digits only; typing or pasting "1a2" stores "12", and "-3"
                                // stores "3".
                                it.isDigit()
                            },
                            selection = it.selection
                        )
                    }, modifier = Modifier
                        .focusRequester(rowRequester)
                        .width(80.dp)
                        .background(
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        ),
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                CommonText(
                    text = stringResource(id = R.string.column),
                    modifier = Modifier.padding(start = 20.dp, end = 4.dp)
                )
                // This field has no focus requester, so it gains focus only when the user taps it.
                CommonTextField(
                    value = colState.value, onValueChange = {
                        colState.value = TextFieldValue(
                            text = it.text.filter {
                                // Uses the same digit-only filter as the row field.
                                it.isDigit()
                            },
                            selection = it.selection
                        )
                    }, modifier = Modifier
                        .width(80.dp)
                        .background(
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        ),
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(top = 20.dp)
            ) {
                // Both buttons use weight(1F) around a fixed 10.dp spacer, so they split the
                // remaining width evenly.
                SecondaryButton(
                    text = stringResource(id = R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1F)
                )
                Spacer(modifier = Modifier.width(10.dp))
                val submitString = stringResource(id = R.string.submit)
                // Recomputed on each composition from both states; for example, row "" and column
                // "4" give false, which keeps submit disabled.
                val isEnable = rowState.value.text.isNotEmpty() && colState.value.text.isNotEmpty()
                // The lambda reads the states when clicked, so it submits the latest filtered
                // text.
                PrimaryButton(
                    text = submitString, onClick = {
                        onSubmit(
                            rowState.value.text,
                            colState.value.text
                        )
                    }, modifier = Modifier.weight(1F), enabled = isEnable
                )
            }
        }
    }
}
