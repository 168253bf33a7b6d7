/*
 * Toolbar button that, when tapped, sends execCommand('italic') to the note web view for the
 * page's own script to handle.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemItalic(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface
) {
    // The active flag is display-only here; tapping sends the command but never changes the flag,
    // so the caller decides the highlight.
    ToolbarItem(
        iconId = FaRegularIcon.italic,
        active = active,
        onClick = {
            noteWebViewInterface.evaluateJavascript("execCommand('italic')")
        }
    )
}
