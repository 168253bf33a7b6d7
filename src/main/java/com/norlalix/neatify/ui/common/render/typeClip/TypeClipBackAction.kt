/*
 * Draws a 40dp square tap target holding a small left-arrow icon and calls the given back callback
 * when tapped. It is declared on RowScope, so it can only be placed inside a Row.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun RowScope.TypeClipBackAction(back: () -> Unit) {
    // The fixed 40dp box centres the 14sp icon, so the tappable area is larger than the glyph.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable(onClick = back),
        contentAlignment = Alignment.Center
    ) {
        FaIcon(
            faIcon = FaRegularIcon.arrowLeft,
            size = 14.sp,
            tint = CustomTheme.colors.cursor
        )
    }
}
