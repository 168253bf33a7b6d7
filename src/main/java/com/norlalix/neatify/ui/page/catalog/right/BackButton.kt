/*
 * Draws a 40dp tappable box holding a left-arrow icon, and is called as a composable through
 * invoke. A tap asks the note web view to save and sets the shared horizontal offset state to
 * zero. The page is re-initialised only from the save callback.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme

class BackButton(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val offsetXState: MutableState<Float>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable {
                    // save the note, then re-initialise the web page
                    noteWebViewInterface.save {
                        // This runs only when save calls back, so the page script is not restarted
                        // before the save has been handed off.
                        noteWebViewInterface.evaluateJavascript("window.init()")
                    }
                    // This is set on the tap itself, outside the save callback, so the offset
                    // changes without waiting for save to finish; -0f compares equal to 0f.
                    offsetXState.value = -0f
                },
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                faIcon = FaRegularIcon.arrowLeft,
                fontSize = 14.sp,
                color = CustomTheme.colors.cursor
            )
        }
    }
}
