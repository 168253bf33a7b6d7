/*
 * Shows a toolbar item with the outdent icon, whose click runs the outdent command in the note's
 * web view through JavaScript.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemDecreaseIndent(noteWebViewInterface: NoteWebViewInterface) {
    ToolbarItem(icon = FaRegularIcon.outdent, onClick = {
        noteWebViewInterface.evaluateJavascript("execCommand('outdent')")
    })
}
