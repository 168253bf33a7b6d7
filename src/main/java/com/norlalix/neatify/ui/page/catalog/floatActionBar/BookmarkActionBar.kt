/*
 * Draws a rounded, bordered row with one action button. Pressing it makes the note web view run
 * the page script's window.exportApi.removeFormat() call.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun BookmarkActionBar(
    noteWebViewInterface: NoteWebViewInterface
) {

    // The background and the border use the same 8dp rounded shape, so the thin border follows the
    // filled area's corners.
    Row(
        modifier = Modifier
            .background(CustomTheme.colors.primary, shape = RoundedCornerShape(8.dp))
            .border(0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        ActionBarItem(FaSolidIcon.bookmarkSlash) {
            // The script is a fixed string with no arguments, so nothing has to be quoted before
            // it is evaluated.
            noteWebViewInterface.evaluateJavascript("window.exportApi.removeFormat()")
        }

    }
}
