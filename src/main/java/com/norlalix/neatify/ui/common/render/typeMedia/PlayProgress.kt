/*
 * Draws a media seek bar: a row with the elapsed and total time strings sits above a slider whose
 * thumb slot also draws mark badges, each placed by its time as a fraction of duration. The slider
 * works in the same integer units as current and duration, and drag values are truncated to Int
 * before they reach onSeekTo. MarkWidget turns one mark into badges: a single icon badge at
 * startTime for an inactive mark, or an A badge, a B badge and a connecting line for the selected
 * range. A second, internal PlayProgress overload is a plain fractional slider with no marks.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.krottv.compose.sliders.DefaultThumb
import com.github.krottv.compose.sliders.DefaultTrack
import com.github.krottv.compose.sliders.SliderValueHorizontal
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * current and duration must share a unit, and the two strings are shown as given, so formatting is
 * up to the caller. A non-null selectingMark is left out of the regular mark loop so that it is
 * drawn at most once, in active style.
 */
@Composable
fun PlayProgress(
    current: Int,
    currentStr: String,
    duration: Int,
    durationStr: String,
    mediaMarkList: List<MediaMarkModel> = mutableListOf(),
    selectingMark: MediaMarkModel?,
    onSeekTo: (Int) -> Unit,
) {
    // The 80dp height is fixed, and the labels row and the slider are centered vertically within
    // it.
    Column(
        modifier = Modifier
            .height(80.dp)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the elapsed label to the left edge and the total label to the right
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 9.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                name = currentStr,
                fontSize = 9.sp,
                fontWeight = FontWeight(600),
                color = CustomTheme.colors.secondary
            )
            CommonText(
                name = durationStr,
                fontSize = 9.sp,
                fontWeight = FontWeight(600),
                color = CustomTheme.colors.secondary
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            // Thumb diameter. MarkWidget's 10dp horizontal inset is half of this value.
            val THUMB_SIZE = 20.dp
            // coerceAtLeast(1f) keeps the upper bound at 1 or more, so a duration of 0 gives a
            // range of 0..1 instead of 0..0. Drag values are truncated by toInt, so 12.9 becomes
            // 12. Because remember is keyed on onSeekTo, the same lambda is kept across
            // recompositions until a different onSeekTo arrives.
            SliderValueHorizontal(
                value = current.toFloat(),
                onValueChange = remember(onSeekTo) { { newValue -> onSeekTo(newValue.toInt()) } },
                valueRange = 0f..(duration.toFloat().coerceAtLeast(1f)),
                thumbSizeInDp = DpSize(THUMB_SIZE, THUMB_SIZE),
                track = { modifier, fraction, interactionSource, tickFractions, enabled ->
                    DefaultTrack(modifier, fraction, interactionSource, tickFractions, enabled)
                },
                thumb = { modifier, offset, interactionSource, enabled, thumbSize ->
                    // Marks are drawn from the thumb slot so they are laid out in the surrounding Box
                    if (duration != 0) {
                        // Every mark is drawn inactive except the one whose id matches
                        // selectingMark. When selectingMark is null, the comparison is against
                        // null, so every mark is drawn.
                        mediaMarkList.forEach {
                            if (it.id != selectingMark?.id)
                                MarkWidget(
                                    this@Box,
                                    it,
                                    duration,
                                    isActive = false
                                )
                        }
                        // The active range is drawn only for a type 1 mark with a non-empty id and
                        // a startTime strictly below endTime. For example, start 40 with end 0
                        // fails the last check, so only the thumb shows. The safe-call check on
                        // type lets the later conditions read selectingMark without ?.
                        if (selectingMark?.type == 1
                            && selectingMark.id.isNotEmpty()
                            && selectingMark.startTime < selectingMark.endTime
                        )
                            MarkWidget(this@Box, selectingMark, duration, isActive = true)
                    }
                    DefaultThumb(
                        modifier,
                        offset,
                        interactionSource,
                        enabled,
                        thumbSize,
                        CustomTheme.colors.cursor,
                        1.3f,
                    )
                }
            )
        }
    }
}


/**
 * Each x position is maxWidth * time / duration minus half the badge width, which centers the
 * badge on that time point. An active mark gets an 18dp A badge at startTime, an 18dp B badge at
 * endTime and a 2dp line between them. An inactive mark gets one 20dp badge at startTime. The
 * caller only calls this with a non-zero duration.
 */
@Composable
private fun MarkWidget(
    boxScope: BoxScope,
    model: MediaMarkModel,
    duration: Int,
    isActive: Boolean,
) {
    // Size of the active A and B badges. Half of it is subtracted from each x position to center
    // the badge on its point.
    val itemWidth = 18.dp
    val itemWidth_2 = itemWidth / 2
    // Because padding comes before fillMaxWidth, maxWidth is the width left after the two 10dp
    // insets.
    BoxWithConstraints(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(itemWidth),
    ) {
        if (isActive) {
            val start = model.startTime.toFloat() / duration
            val end = model.endTime.toFloat() / duration
            val startXLine = maxWidth * start - itemWidth_2
            val endXLine = maxWidth * end - itemWidth_2
            // The same half-width is subtracted from both ends, so it cancels out. For example,
            // with maxWidth 300dp, startTime 50, endTime 150 and duration 200, startXLine is 66dp,
            // endXLine is 216dp and the line is 150dp wide.
            val lineWidth = endXLine - startXLine
            // The line starts at A's left edge, and CenterStart centers its 2dp height vertically.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .offset(x = startXLine, y = 0.dp)
                    .size(lineWidth, 2.dp)
                    .background(
                        color = CustomTheme.colors.waveSelectionLineActive,
                        shape = RoundedCornerShape(5.dp)
                    )
            )

            // Drawn after the line, so the A badge covers the line's start.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .offset(x = startXLine, y = 0.dp)
                    .size(itemWidth, itemWidth)
                    .background(
                        color = CustomTheme.colors.waveSelectionLineActive,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .border(
                        width = 0.33.dp,
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center,
            ) {
                CommonText(
                    name = "A",
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    color = CustomTheme.colors.primary,
                )
            }

            // Drawn last, so the B badge sits on top wherever it overlaps A.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .offset(x = endXLine, y = 0.dp)
                    .size(itemWidth, itemWidth)
                    .background(
                        color = CustomTheme.colors.waveSelectionLineActive,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.33.dp,
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    name = "B",
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    color = CustomTheme.colors.primary,
                )
            }
        } else {
            val start = model.startTime.toFloat() / duration
            // Inactive badges are 20dp wide, so 10dp is their half-width. endTime is not read in
            // this branch.
            val startXLine = maxWidth * start - 10.dp
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .offset(x = startXLine, y = 0.dp)
                    .size(20.dp, 20.dp)
                    .background(
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.33.dp,
                        color = CustomTheme.colors.line,
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Type 0 shows a pin icon, and any other type shows the AB label.
                if (model.type == 0)
                    FaIcon(
                        faIcon = FaRegularIcon.mapPin,
                        size = 9.sp,
                    )
                else
                    CommonText(
                        name = "AB",
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                    )
            }
        }
    }
}

/**
 * Works in fractions: the slider gets value / duration, and each fraction it reports is scaled
 * back by duration. For example, value 30 of duration 120 shows as 0.25, and dragging to 0.5 calls
 * onSeek(60).
 */
@Composable
internal fun PlayProgress(value: Float, duration: Float, onSeek: (Float) -> Unit) {
    SliderValueHorizontal(
        value = value / duration,
        onValueChange = {click -> onSeek(click * duration)},
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        track = { trackModifier, fraction, interactionSource, tickFractions, enabled ->
            DefaultTrack(
                trackModifier,
                fraction,
                interactionSource,
                tickFractions,
                enabled,
                CustomTheme.colors.line,
                CustomTheme.colors.cursor,
                height = 3.dp
            )
        }
    )
}
