/*
 * Draws the header row of the note's "more" menu: an amber badge with an undo icon, the undo/redo
 * label, then tappable undo and redo chips split by a thin divider. The chips' click handlers come
 * from MoreUndo and MoreRedo, built from the note bridge and the menu's show state. They are
 * remembered, and built again only when show changes.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * First row of the "more" menu: the undo/redo title with its two buttons at the right end.
 */
@Composable
fun MoreHeader(noteWebViewInterface: NoteWebViewInterface, show: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 30dp badge in a fixed amber rather than a theme colour, so it looks the same in every
        // theme.
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(Color(0xFFFFC107), shape = RoundedCornerShape(4.dp))
        ) {
            // White on the amber badge; this icon only decorates and takes no clicks.
            FaIcon(faIcon = FaRegularIcon.rotateLeft, modifier = Modifier.align(Alignment.Center), tint = Color.White)
        }
        Spacer(modifier = Modifier.width(8.dp))
        CommonText(text = stringResource(R.string.undo_redo), color = CustomTheme.colors.cursor, fontSize = 13.sp)
        // The weighted spacer takes all the remaining width, pushing the two chips to the right
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // Clip comes before clickable so the press ripple keeps the 8dp rounded corners. Padding
        // comes after, so the touch area includes it.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = remember(show) { MoreUndo(noteWebViewInterface, show) })
                .padding(horizontal = 5.dp, vertical = 2.dp)
        ) {
            FaIcon(faIcon = FaRegularIcon.rotateLeft, tint = CustomTheme.colors.secondary)
            Spacer(modifier = Modifier.width(5.dp))
            CommonText(text = stringResource(R.string.undo), color = CustomTheme.colors.secondary, fontSize = 12.sp)
        }
        // A 1dp by 16dp line in the theme's line colour, between undo and redo.
        Box(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .size(1.dp, 16.dp)
                .background(CustomTheme.colors.line)
        )
        // Same chip layout as undo; only the icon, the label and the MoreRedo handler differ.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = remember(show) { MoreRedo(noteWebViewInterface, show) })
                .padding(horizontal = 5.dp, vertical = 2.dp)
        ) {
            FaIcon(faIcon = FaRegularIcon.rotateRight, tint = CustomTheme.colors.secondary)
            Spacer(modifier = Modifier.width(5.dp))
            CommonText(text = stringResource(R.string.redo), color = CustomTheme.colors.secondary, fontSize = 12.sp)
        }
    }
}
