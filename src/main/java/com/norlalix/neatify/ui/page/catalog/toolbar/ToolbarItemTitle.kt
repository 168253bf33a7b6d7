/*
 * Renders a heading toolbar button whose icon follows the current header level and whose click
 * sends a header level through JavaScript.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemTitle(
    value: Int? = null, active: Boolean = false, noteWebViewInterface: NoteWebViewInterface
) {
    // Icon for the current header level, and the level applied on click
    val (heading, headingValue) = when (value) {
        // For example, value 1 shows the h1 icon and a click sends execCommand('header', 2). Value
        // 3 sends 3 again, and null or any other value sends 1.
        1 -> FaRegularIcon.h1 to 2
        2 -> FaRegularIcon.h2 to 3
        3 -> FaRegularIcon.h3 to 3
        else -> FaRegularIcon.heading to 1
    }
    ToolbarItem(heading, active = active, onClick = {
        noteWebViewInterface.evaluateJavascript("execCommand('header', $headingValue)")
    })
}
