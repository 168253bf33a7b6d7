/*
 * A toolbar button with the grip-lines icon that, when tapped, has the note web view run
 * execCommand('hr'). Unlike the quote, strikethrough and subscript buttons, it takes no active
 * flag.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemSplitLine(
    noteWebViewInterface: NoteWebViewInterface,
) =
    ToolbarItem(
        icon = FaRegularIcon.gripLines,
    ) {
        noteWebViewInterface.evaluateJavascript("execCommand('hr')")
    }
