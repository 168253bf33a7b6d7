/*
 * Draws a 40 dp tappable box with a small bars icon that opens the scaffold's navigation drawer.
 * The click lambda cannot suspend, so the drawer's open call is launched on the caller's coroutine
 * scope.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun RowScope.NavIconContent(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    // TitleContent shifts its title right by the same 40 dp, so the title starts just past this
    // box.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable {
                // If this scope is cancelled while the drawer is animating, the launched open is
                // cancelled with it.
                coroutineScope.launch {
                    scaffoldState.drawerState.open()
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        FaIcon(
            faIcon = FaRegularIcon.barsSort,
            fontSize = 14.sp,
            tint = CustomTheme.colors.cursor,
        )
    }
}
