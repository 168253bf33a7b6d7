/*
 * Draws a 50 dp square tap target with a centered 14 sp icon in the theme's cursor color, and
 * calls the callback on each tap.
 */
package com.norlalix.neatify.ui.common.actionBar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun ActionBarItem(faIcon: FaIconType, onclick: () -> Unit) {
    Box(
        modifier = Modifier.size(50.dp)
            .composed {
                // The interaction source is remembered inside composed so it survives
                // recomposition, and a null indication shows no press feedback such as a ripple.
                clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    onclick()
                }
            },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        // The Box aligns content TopStart, so the icon needs its own Center alignment.
        FaIcon(
            faIcon = faIcon,
            modifier = Modifier.align(Alignment.Center),
            size = 14.sp,
            color = CustomTheme.colors.cursor,
        )
    }
}
