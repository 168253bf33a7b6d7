/*
 * Draws the player's overlay controls inside the caller's Box: an exit-loop pill at the bottom
 * left, shown only under a condition on selectingMark, and square tool buttons anchored at the
 * bottom right. Which controls appear, and whether the letter A is highlighted, depend only on
 * selectingMark, isVideo and showVideo, and clicks go straight to the callbacks. Each positioned
 * button goes through the BoxScope ToolItem, which aligns a 40dp square to BottomEnd and then
 * shifts it. A second ToolsWidget overload places two plain 40dp icon boxes in a Row, and
 * ContextMenu builds a two-item menu.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Must be called in a BoxScope, because every child positions itself with align.
 */
@Composable
fun BoxScope.ToolsWidget(
    isVideo: Boolean,
    showVideo: Boolean,
    selectingMark: MediaMarkModel?,
    onExitLoop: () -> Unit,
    onAddMarkClick: () -> Unit,
    onAddRepeatClick: () -> Unit,
    onShowVideo: () -> Unit,
) {
    // isLooping is true for any selected mark. isSelectionA is true only when a mark is selected
    // and its endTime is 0L, since a null selectingMark compares null with 0L and gives false.
    val isLooping = selectingMark != null
    val isSelectionA = selectingMark?.endTime == 0L

    // The exit-loop pill shows only when the selected mark's endTime is non-zero. For example,
    // endTime 0 hides it and endTime 5000 shows it.
    if (isLooping && !isSelectionA) {
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = 10.dp, y = (-10).dp)
                .height(40.dp)
                .background(CustomTheme.colors.primary, RoundedCornerShape(4.dp))
                .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(4.dp))
                .noRippleClickable(onExitLoop)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FaIcon(
                icon = FaRegularIcon.crop,
                color = CustomTheme.colors.secondary,
            )
            CommonText(
                text = stringResource(R.string.exit_loop),
                modifier = Modifier.padding(start = 5.dp),
                color = CustomTheme.colors.secondary,
            )
        }
    }

    if (isVideo && !showVideo) {
        // With 40dp boxes, the x offsets -10, -60 and -110 leave 10dp gaps. Measured from the
        // right edge, the buttons span 10..50, 60..100 and 110..150dp, and this eye button takes
        // the leftmost slot.
        ToolItem(
            dpOffset = DpOffset(x = (-110).dp, y = (-10).dp),
            onClick = onShowVideo,
        ) {
            FaIcon(
                icon = FaRegularIcon.eye,
                color = CustomTheme.colors.secondary,
            )
        }
    }

    // The AB button keeps its slot whether or not the eye button is shown.
    ToolItem(
        dpOffset = DpOffset(x = (-60).dp, y = (-10).dp),
        onClick = onAddRepeatClick,
    ) {
        // Aligned to the top-right corner of ToolItem's Box, where it sits as a small plus badge
        // over the letters.
        FaIcon(
            icon = FaSolidIcon.circlePlus,
            size = 8.sp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-2).dp, y = 2.dp),
            color = CustomTheme.colors.line,
        )
        Row(verticalAlignment = Alignment.Top) {
            // A takes the active selection color while isSelectionA holds, and B always stays
            // secondary.
            CommonText(
                text = "A",
                color = if (isSelectionA) {
                    CustomTheme.colors.waveSelectionLineActive
                } else {
                    CustomTheme.colors.secondary
                },
                fontWeight = FontWeight.Bold,
            )
            CommonText(
                text = "B",
                color = CustomTheme.colors.secondary,
                fontWeight = FontWeight.Bold,
            )
        }
    }
    ToolItem(
        dpOffset = DpOffset(x = (-10).dp, y = (-10).dp),
        onClick = onAddMarkClick,
    ) {
        FaIcon(
            icon = FaSolidIcon.bookmark,
            color = CustomTheme.colors.secondary,
        )
    }
}

/**
 * Order matters: align and offset place the box in the parent, and size fixes it at 40dp before
 * background and border so both are drawn on the square. The click area is that same square.
 */
@Composable
private fun BoxScope.ToolItem(
    dpOffset: DpOffset,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .offset(x = dpOffset.x, y = dpOffset.y)
            .size(40.dp)
            .background(CustomTheme.colors.primary, RoundedCornerShape(4.dp))
            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(4.dp))
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * The item list is rebuilt on every recomposition. Labels come from string resources, but
 * onSelected always gets a fixed key, either "waveform" or "text". state is passed on as
 * CommonContextMenu's expanded flag.
 */
@Composable
private fun ContextMenu(
    state: MutableState<Boolean>,
    offset: DpOffset,
    onSelected: (String) -> Unit,
) {
    val menu = mutableListOf<CommonContextMenuItem>()
    menu.add(CommonContextMenuItem(stringResource(R.string.waveform)) {
        onSelected("waveform")
    })
    menu.add(CommonContextMenuItem(stringResource(R.string.text)) {
        onSelected("text")
    })
    CommonContextMenu(expanded = state, offset = offset, items = menu)
}

/**
 * With no BoxScope receiver, the calls below resolve to the one-argument ToolItem. These boxes
 * therefore have no offsets or click handling, and the Row places them side by side.
 */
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

        // The badge is declared before the pin, so the pin is drawn over it where they overlap.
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

/**
 * A 40dp square holding one tool icon.
 */
@Composable
private fun ToolItem(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.size(40.dp), contentAlignment = Alignment.Center, content = content)
}
