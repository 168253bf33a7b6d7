/*
 * Toolbar button that, when tapped, asks the note web view to run the page's
 * execCommand('inlineCode') script, applying inline-code formatting there.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemInLineCode(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface
) {
    // The active flag only passes through to ToolbarItem for display; tapping never changes it
    // here, so the highlight follows whatever value the caller supplies.
    ToolbarItem(
        iconId = FaRegularIcon.codeSimple,
        active = active,
        onClick = {
            noteWebViewInterface.evaluateJavascript("execCommand('inlineCode')")
        }
    )
}
