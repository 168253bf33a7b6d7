/*
 * Renders a bold button. active only passes through to ToolbarItem, and each click sends
 * execCommand('bold') via noteWebViewInterface.evaluateJavascript.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemBold(
    active:Boolean = false,
    noteWebViewInterface: NoteWebViewInterface){
    // Nothing is read or stored here, so every click sends the identical script.
    ToolbarItem(
        icon = FaRegularIcon.bold,
        active = active,
        onClick = {
            noteWebViewInterface.evaluateJavascript("execCommand('bold')")
        }
    )
}
