/*
 * Toolbar button for ordered lists. Tapping it runs execCommand('ordered') in the note web view.
 * The active flag defaults to false and is passed only as initActive, the item's starting active
 * state.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable

import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemOrderedList(active: Boolean = false, noteWebViewInterface: NoteWebViewInterface) {
    ToolbarItem(
        icon = FaRegularIcon.listOl,
        initActive = active,
        onAction = {
            noteWebViewInterface.evaluateJavascript("execCommand('ordered')")
        },
    )
}
