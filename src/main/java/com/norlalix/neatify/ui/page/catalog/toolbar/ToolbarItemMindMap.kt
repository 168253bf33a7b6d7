/*
 * Toolbar button with a network chart icon. Tapping it runs the editor's execCommand('mindMap')
 * script in the note web view. It keeps no state of its own.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable

import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemMindMap(noteWebViewInterface: NoteWebViewInterface) {
    ToolbarItem(
        icon = FaRegularIcon.chartNetwork,
        onAction = {
            noteWebViewInterface.evaluateJavascript("execCommand('mindMap')")
        },
    )
}
