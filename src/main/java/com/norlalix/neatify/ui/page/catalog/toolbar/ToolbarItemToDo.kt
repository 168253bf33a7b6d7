/*
 * Renders a toolbar button whose click sends execCommand('checkbox') to the note web view, passing
 * the active flag through to ToolbarItem unchanged.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemToDo(active: Boolean = false, noteWebViewInterface: NoteWebViewInterface) {
    ToolbarItem(FaRegularIcon.squareCheck, active = active, onClick = {
        noteWebViewInterface.evaluateJavascript("execCommand('checkbox')")
    })
}
