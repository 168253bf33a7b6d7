/*
 * Shows a modal text-entry dialog built on CommonDialog, with one text field above Cancel and
 * Submit buttons. The field edits a TextFieldValue state held here, which is seeded from
 * defaultValue. Each edit is checked against maxLength before it is stored. Submit hands the
 * trimmed text to onConfirm, while Cancel and a dismiss request both call onCancel. On first
 * composition an effect can focus the field and raise the keyboard, and leaving composition hides
 * the keyboard again.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.theme.CustomTheme

import kotlinx.coroutines.android.awaitFrame

@Composable
fun InputDialog(
    icon: FaIconType,
    title: String = "",
    placeholder: String = "",
    defaultValue: String = "",
    selectAll: Boolean = false,
    emptyEnable: Boolean = false,
    singleLine: Boolean = true,
    maxLength: Int = -1,
    autoFocus: Boolean = true,
    onCancel: () -> Unit,
    onConfirm: (note: String) -> Unit
) {
    // Holds both the text and the selection, so the caret or selection set from defaultValue
    // reaches the field and survives recomposition.
    val input = remember { mutableStateOf(TextFieldValue()) }
    // With selectAll the whole default text is selected (for "abc", 0..3). Otherwise the caret
    // sits at the end (3..3). Set when the default changes only, so typing is not undone.
    remember(defaultValue) { input.value =
        TextFieldValue(
            text = defaultValue,
            selection =
                TextRange(
                    start = if (selectAll) 0 else defaultValue.length,
                    end = defaultValue.length
                )
        ) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs once per time the dialog enters composition. It reads autoFocus
    // as it was on that first composition, and later changes to autoFocus have no effect.
    LaunchedEffect(Unit) {
        // Wait a few frames so the text field is attached before requesting focus
        awaitFrame()
        awaitFrame()
        awaitFrame()
        // The frames are awaited even when autoFocus is false. The check only skips focusing the
        // field and showing the keyboard.
        if (!autoFocus) return@LaunchedEffect
        focusRequester.requestFocus()
        // keyboardController may be null when no software keyboard controller is available, and
        // the show call is then skipped.
        keyboardController?.show()
    }

    // Hides the keyboard when the dialog leaves composition, whether it closed through cancel,
    // dismiss or confirm, so the keyboard opened above does not stay on screen.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }
    // A dismiss request such as a back press or an outside tap calls the same onCancel as the
    // Cancel button.
    CommonDialog(
        onDismissRequest = onCancel,
        icon = icon,
        title = title,
        content = {
            Column(
                modifier =
                    Modifier.padding(
                        start = 10.dp,
                        top = 10.dp,
                        end = 10.dp,
                        bottom = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                            .padding(
                                horizontal = 4.dp,
                                vertical = 0.dp
                            ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The field is controlled, so text only changes when onValueChange writes
                    // input. An edit that is not stored leaves the field unchanged.
                    CommonTextField(
                        input = input.value,
                        onValueChange = { newValue ->
                            if (!(maxLength != -1 && newValue.text.length > maxLength)) {
                                input.value = newValue
                            }
                        },
                        modifier = Modifier.focusRequester(focusRequester),
                        innerPlaceholderTextProvider = {
                            CommonText(
                                text = placeholder,
                                textColor = CustomTheme.colors.secondary
                            )
                        },
                        singleLine = singleLine
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons have weight 1f, so they split the row width equally after the
                    // 10dp spacer.
                    SecondaryButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancel,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Submit is enabled only when emptyEnable is set or the trimmed text is
                    // non-empty. For example, "   " trims to "", which disables the button unless
                    // emptyEnable is true.
                    PrimaryButton(
                        stringResource(R.string.submit),
                        onClick = {
                            kotlin.run {
                                // onConfirm gets the trimmed text, so "  note " arrives as "note".
                                // The dialog does not close itself; the caller must stop showing
                                // it.
                                onConfirm(input.value.text.trim())
                            }
                        },
                        modifier = Modifier.weight(1f),
                        enabled = emptyEnable || input.value.text.trim().isNotEmpty()
                    )
                }
            }
        }
    )
}
