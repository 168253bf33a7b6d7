/*
 * A toolbar button with the strikethrough icon that, when tapped, has the note web view run
 * execCommand('strike'). The active flag defaults to false and is passed unchanged to ToolbarItem.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemStrikethrough(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface,
) =
    ToolbarItem(
        icon = FaRegularIcon.strikethrough,
        active = active,
    ) {
        noteWebViewInterface.evaluateJavascript("execCommand('strike')")
    }
