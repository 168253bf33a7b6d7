/*
 * Shows a table toolbar button that opens a row-and-column dialog. Submitting the dialog inserts a
 * table into the note through JavaScript, and both submit and cancel close the dialog.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.norlalix.neatify.ui.common.dialog.EditTableDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemTable(noteWebViewInterface: NoteWebViewInterface) {
    // remember keeps the dialog flag across recompositions, so the dialog stays open until it is
    // cancelled or submitted.
    val showDialogState = remember {
        mutableStateOf(false)
    }
    if (showDialogState.value) {
        // The row and column values go straight into the script; for example, 3 and 4 produce
        // execCommand('betterTable', 3, 4).
        EditTableDialog(onCancel = { showDialogState.value = false }, onSubmit = { row, column ->
            noteWebViewInterface.evaluateJavascript("execCommand('betterTable', $row, $column)")
            showDialogState.value = false
        })
    }
    ToolbarItem(FaRegularIcon.table, onClick = {
        showDialogState.value = true
    })
}
