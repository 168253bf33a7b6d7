/*
 * Renders a toolbar button whose click sends the JavaScript call execCommand('superScript')
 * through the note web view interface, passing the active flag straight to ToolbarItem.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemSuperscript(active: Boolean = false, noteWebViewInterface: NoteWebViewInterface) {
    ToolbarItem(FaRegularIcon.superscript, active = active, onClick = {
        noteWebViewInterface.evaluateJavascript("execCommand('superScript')")
    })
}
