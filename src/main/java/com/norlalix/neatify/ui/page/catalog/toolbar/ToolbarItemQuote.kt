/*
 * A toolbar button with the quote-left icon that, when tapped, has the note web view run
 * execCommand('blockquote'). The active flag defaults to false and is passed straight to
 * ToolbarItem.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemQuote(
    active: Boolean = false,
    noteWebViewInterface: NoteWebViewInterface,
) =
    ToolbarItem(
        icon = FaRegularIcon.quoteLeft,
        active = active,
    ) {
        noteWebViewInterface.evaluateJavascript("execCommand('blockquote')")
    }
