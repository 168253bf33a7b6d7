/*
 * Shows a toolbar button with the regular list icon; a tap runs the bullet command as script in
 * the note web view.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemUnorderedList(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface,
) {
    ToolbarItem(
        icon = FaRegularIcon.list,
        active = active,
        onClick = {
            noteWebViewInterface.run {
                // The button keeps no state of its own, so the caller must pass a new active value
                // for the highlight to change.
                evaluateJavascript("execCommand('bullet')")
            }
        }
    )
}
