package com.norlalix.neatify.ui.common.toolbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * One button of the editor toolbar: the icon, highlighted while active. Callers name the same
 * things in several ways: iconId stands for icon; initActive for active; onAction, setClick and
 * click (also the trailing lambda) for onClick; longClick for onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ToolbarItem(
    icon: FaIconType? = null,
    iconColor: Color = Color.Unspecified,
    active: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    iconId: FaIconType? = null,
    initActive: Boolean = false,
    onAction: (() -> Unit)? = null,
    longClick: (() -> Unit)? = null,
    setClick: (() -> Unit)? = null,
    click: (() -> Unit)? = null,
) {
    val tap = onClick ?: onAction ?: setClick ?: click ?: {}
    Box(
        modifier = Modifier
            .size(44.dp, 40.dp)
            .background(
                if (active || initActive) CustomTheme.colors.active else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .combinedClickable(onLongClick = onLongClick ?: longClick, onClick = tap),
        contentAlignment = Alignment.Center
    ) {
        FaIcon(
            faIcon = icon ?: iconId,
            size = 16.sp,
            color = if (iconColor.isSpecified) iconColor else CustomTheme.colors.cursor
        )
    }
}
