/*
 * Renders an alignment toolbar button. Its icon shows the current value, and a click sends
 * execCommand('align', ...) through noteWebViewInterface with the next step of a fixed cycle.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemAlignment(
    active: Boolean = false,
    value: String? = null,
    noteWebViewInterface: NoteWebViewInterface,
) {
    // Each click switches to the next alignment: left -> center -> right -> justify -> none
    val nextValue: String
    // This one when both picks the icon and assigns nextValue. Null, "left" or any other unlisted
    // string falls to else.
    val icon = when (value) {
        "center" -> {
            // Each value is already a JavaScript literal with its quotes, so "center" sends
            // execCommand('align', 'right').
            nextValue = "'right'"
            FaRegularIcon.alignCenter
        }

        "right" -> {
            nextValue = "'justify'"
            FaRegularIcon.alignRight
        }

        "justify" -> {
            // An unquoted false is passed as a JS boolean, not a string.
            nextValue = "false"
            FaRegularIcon.alignJustify
        }

        else -> {
            nextValue = "'center'"
            FaRegularIcon.alignLeft
        }
    }
    ToolbarItem(
        icon = icon,
        active = active,
        onClick = {
            noteWebViewInterface.evaluateJavascript("execCommand('align', $nextValue)")
        }
    )
}
