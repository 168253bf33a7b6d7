/*
 * Draws a rounded, outlined row of two icon buttons for ruby text in the note page. The edit
 * button raises the showEditRubyDialog flag on the shared WebViewViewModel instance for whatever
 * observes it. The trash button sends window.exportApi.removeFormat() to the page through
 * noteWebViewInterface. Its look and layout match the remark bar exactly; only the icons and the
 * two actions differ.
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
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun RubyActionBar(noteWebViewInterface: NoteWebViewInterface) {
    // The fill and the border share one 8dp rounded shape, so their corners line up.
    Row(
        modifier =
            Modifier
                .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ActionBarItem(
            faIcon = FaSolidIcon.penToSquare,
            onclick = { WebViewViewModel.getInstance().showEditRubyDialog.postValue(true) },
        )
        ActionBarItem(
            faIcon = FaSolidIcon.trashCan,
            onclick = {
                noteWebViewInterface.evaluateJavascript("window.exportApi.removeFormat()")
            },
        )
    }
}
