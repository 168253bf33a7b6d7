/*
 * Shows a dialog that asks for a folder name and serves both creating and renaming. One
 * TextFieldValue state holds the name, seeded from title with all of it selected, and edited
 * freely by the text field. After the dialog is composed, a one-time effect focuses the field and
 * shows the keyboard, and disposal hides it again. Cancel or a dismiss request calls onCancel,
 * while submit hands the current text to onSubmit.
 */
package com.norlalix.neatify.ui.common.dialog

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.android.awaitFrame

/**
 * An empty title means create mode: the field starts blank and the create heading is used.
 */
@Composable
fun EditFolderDialog(
    title: String = "",
    onCancel: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    // Starts empty and is overwritten on the first composition by the remember(title) block below,
    // so for title "Docs" the field opens with TextRange(0, 4) selected and the first keystroke
    // replaces the whole old name.
    val inputText = remember { mutableStateOf(TextFieldValue()) }
    // Set when the title changes only, so typing is not undone.
    remember(title) { inputText.value = TextFieldValue(
        title,
        TextRange(0, title.length)
    ) }
    val controller = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs once per entry into composition, not again when title changes.
    LaunchedEffect(Unit) {
        // Waits three frames so the text field inside the dialog has been composed and tied to
        // focusRequester before focus is asked for.
        awaitFrame()
        awaitFrame()
        awaitFrame()
        focusRequester.requestFocus()
        // The controller can be null, and then the keyboard is simply not shown.
        controller?.show()
    }
    // Hides the keyboard when the dialog leaves composition, whichever button closed it.
    DisposableEffect(Unit) {
        onDispose {
            controller?.hide()
        }
    }
    // Dismiss requests are routed to onCancel, so they behave like the cancel button.
    CommonDialog(
        icon = FaRegularIcon.penToSquare,
        title = stringResource(if (title.isNotEmpty()) R.string.edit_folder else R.string.create_folder),
        onDismissRequest = onCancel
    ) {
        /**
         * Input
         */
        Column(modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 20.dp)) {
            // Text Field Wrapper
            Column(
                modifier = Modifier.background(
                    color = CustomTheme.colors.primary,
                    shape = RoundedCornerShape(12.dp),
                )
            ) {
                // Input Field
                Row(
                    modifier = Modifier.height(50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole TextFieldValue is stored, keeping cursor and selection along with
                    // the text.
                    CommonTextField(
                        value = inputText.value,
                        onValueChange = { inputText.value = it },
                        modifier = Modifier.focusRequester(focusRequester),
                        style = TextStyle(textAlign = TextAlign.Start),
                        placeholder = {
                            Text(
                                stringResource(R.string.folder_name),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    )
                }
            }

            /**
             * Buttons
             */
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel button
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(10.dp))
                // Submit button, enabled only when the title is not empty
                val submit = stringResource(R.string.submit)
                // Only emptiness is checked, so a name of just spaces still enables submit.
                val enabled = inputText.value.text.isNotEmpty()
                // onSubmit receives the text exactly as typed, without trimming.
                PrimaryButton(
                    text = submit,
                    onClick = { onSubmit(inputText.value.text) },
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                )
            }
        }
    }
}
