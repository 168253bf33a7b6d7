/*
 * Renders a code toolbar button. Each click evaluates execCommand('code') through
 * noteWebViewInterface, and active is forwarded unchanged to ToolbarItem.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemCodeBlock(
    active:Boolean = false,
    noteWebViewInterface: NoteWebViewInterface){
    // The command takes no argument and does not depend on active, so clicks send the same script
    // whatever state is shown.
    ToolbarItem(
        icon = FaRegularIcon.code,
        active = active,
        onClick = {
            noteWebViewInterface.evaluateJavascript("execCommand('code')")
        }
    )
}
