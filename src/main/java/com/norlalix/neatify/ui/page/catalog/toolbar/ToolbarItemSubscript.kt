/*
 * A toolbar button with the subscript icon that, when tapped, has the note web view run
 * execCommand('subScript'), spelled with a capital S. The active flag defaults to false and goes
 * straight to ToolbarItem.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemSubscript(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface,
) =
    ToolbarItem(
        icon = FaRegularIcon.subscript,
        active = active,
    ) {
        noteWebViewInterface.evaluateJavascript("execCommand('subScript')")
    }
