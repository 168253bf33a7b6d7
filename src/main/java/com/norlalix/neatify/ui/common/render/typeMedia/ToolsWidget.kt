package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
internal fun ToolsWidget(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ToolItem {
            FaIcon(
                icon = FaRegularIcon.upRightAndDownLeftFromCenter,
                color = CustomTheme.colors.secondary
            )
        }

        // Later children stack on top, so the pin declared after this badge is drawn over it where
        // they overlap.
        ToolItem {
            // Small "plus" badge in the top-right corner of the pin icon
            FaIcon(
                icon = FaSolidIcon.circlePlus,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-2).dp, y = 2.dp),
                size = 8.sp,
                color = CustomTheme.colors.line
            )

            FaIcon(
                icon = FaRegularIcon.mapPin,
                color = CustomTheme.colors.secondary
            )
        }
    }
}
