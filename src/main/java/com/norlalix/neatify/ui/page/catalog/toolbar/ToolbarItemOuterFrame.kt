/*
 * A toolbar button that opens a single-line input dialog and, on confirm, runs a script in the
 * note web view that applies the 'boundary' command and then sets that boundary's title to the
 * entered text.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import org.json.JSONObject

@Composable
fun ToolbarItemOuterFrame(
    noteWebViewInterface: NoteWebViewInterface,
) {
    // Dialog visibility is remembered across recompositions, and both cancel and confirm set it
    // back to false so the dialog closes.
    val showDialogState = remember { mutableStateOf(false) }
    if (showDialogState.value) {
        // JSONObject.quote escapes quotes and backslashes, so the input a"b reaches the script as
        // "a\"b".
        InputDialog(
            icon = FaRegularIcon.circleInfo,
            title = stringResource(R.string.please_enter_outer_frame_title),
            placeholder = stringResource(R.string.please_enter_outer_frame_title),
            singleLine = true,
            onCancel = { showDialogState.value = false },
            onConfirm = {
                // The title is passed as a quoted JS string literal
                noteWebViewInterface.evaluateJavascript(
                    """
                    window.execCommand('boundary');
                    window.changeBoundaryTitle(${JSONObject.quote(it)});
                """
                )
                showDialogState.value = false
            },
        )
    }
    // A tap only sets the flag, and the dialog shows on the next composition.
    ToolbarItem(icon = FaRegularIcon.drawSquare) {
        showDialogState.value = true
    }
}
