/*
 * Toolbar button that, when tapped, sends execCommand('indent') to the note web view for the
 * page's own script to handle.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemIndent(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface
) {
    // Each tap sends the same fixed script string, so repeated taps send the command once per tap;
    // the active flag only drives ToolbarItem's display.
    ToolbarItem(
        iconId = FaRegularIcon.indent,
        active = active,
        onClick = {
            noteWebViewInterface.evaluateJavascript("execCommand('indent')")
        }
    )
}
