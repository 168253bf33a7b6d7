// Stand-in for the unserved compose-sliders library (com.github.krottv), written from the app's
// callers: a horizontal value slider on Compose foundation with pluggable track and thumb.
package com.github.krottv.compose.sliders

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.math.abs

private val DefaultTrackColor = Color(0xFFDDDDDD)
private val DefaultProgressColor = Color(0xFF3D7EFF)

/**
 * A slider for value in valueRange. Tapping or dragging sets the value under the pointer; with
 * steps > 0 the value snaps to steps evenly spaced stops between the two ends. The track spans the
 * width less half a thumb on each side, so the thumb centre sits exactly over the value.
 */
@Composable
fun SliderValueHorizontal(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    thumbSizeInDp: DpSize = DpSize(20.dp, 20.dp),
    track: @Composable (Modifier, Float, MutableInteractionSource, List<Float>, Boolean) -> Unit =
        { trackModifier, fraction, interactionSource, tickFractions, enabled ->
            DefaultTrack(trackModifier, fraction, interactionSource, tickFractions, enabled)
        },
    thumb: @Composable (Modifier, Dp, MutableInteractionSource, Boolean, DpSize) -> Unit =
        { thumbModifier, offset, interactionSource, enabled, thumbSize ->
            DefaultThumb(thumbModifier, offset, interactionSource, enabled, thumbSize)
        },
) {
    val enabled = true
    val interactionSource = remember { MutableInteractionSource() }
    val tickFractions = remember(steps) {
        if (steps <= 0) emptyList() else List(steps + 2) { it.toFloat() / (steps + 1) }
    }
    val span = valueRange.endInclusive - valueRange.start
    val fraction = ((value - valueRange.start) / span).let { if (it.isNaN()) 0f else it.coerceIn(0f, 1f) }

    val currentValue by rememberUpdatedState(value)
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    val currentRange by rememberUpdatedState(valueRange)
    val currentTicks by rememberUpdatedState(tickFractions)

    // Maps a pointer x on a slider widthPx wide to a value (snapped to a tick when there are steps)
    // and reports it when it differs from the current value.
    val setFromX: (Float, Float, Float) -> Unit = remember {
        { x, widthPx, thumbWidthPx ->
            val usable = widthPx - thumbWidthPx
            var f = if (usable > 0f) ((x - thumbWidthPx / 2) / usable).coerceIn(0f, 1f) else 0f
            if (currentTicks.isNotEmpty()) f = currentTicks.minByOrNull { abs(it - f) }!!
            val range = currentRange
            val newValue = range.start + f * (range.endInclusive - range.start)
            if (newValue != currentValue) currentOnValueChange(newValue)
        }
    }

    val gestures = Modifier
        .pointerInput(thumbSizeInDp) {
            detectTapGestures(
                onPress = { position ->
                    val press = PressInteraction.Press(position)
                    interactionSource.tryEmit(press)
                    val released = tryAwaitRelease()
                    interactionSource.tryEmit(
                        if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    )
                },
                onTap = { position -> setFromX(position.x, size.width.toFloat(), thumbSizeInDp.width.toPx()) },
            )
        }
        .pointerInput(thumbSizeInDp) {
            var drag: DragInteraction.Start? = null
            val stop = {
                drag?.let { interactionSource.tryEmit(DragInteraction.Stop(it)) }
                drag = null
            }
            detectHorizontalDragGestures(
                onDragStart = { position ->
                    drag = DragInteraction.Start().also { interactionSource.tryEmit(it) }
                    setFromX(position.x, size.width.toFloat(), thumbSizeInDp.width.toPx())
                },
                onDragEnd = stop,
                onDragCancel = stop,
                onHorizontalDrag = { change, _ ->
                    change.consume()
                    setFromX(change.position.x, size.width.toFloat(), thumbSizeInDp.width.toPx())
                },
            )
        }

    BoxWithConstraints(
        modifier = modifier.heightIn(min = thumbSizeInDp.height).then(gestures),
        contentAlignment = Alignment.CenterStart,
    ) {
        track(
            Modifier.padding(horizontal = thumbSizeInDp.width / 2).fillMaxWidth(),
            fraction,
            interactionSource,
            tickFractions,
            enabled,
        )
        val travel = if (constraints.hasBoundedWidth) maxWidth - thumbSizeInDp.width else 0.dp
        thumb(Modifier, travel * fraction, interactionSource, enabled, thumbSizeInDp)
    }
}

/** A rounded line in colorTrack, filled up to fraction with colorProgress, with a dot per tick. */
@Composable
fun DefaultTrack(
    modifier: Modifier,
    fraction: Float,
    interactionSource: MutableInteractionSource,
    tickFractions: List<Float>,
    enabled: Boolean,
    colorTrack: Color = DefaultTrackColor,
    colorProgress: Color = DefaultProgressColor,
    height: Dp = 4.dp,
) {
    Canvas(modifier = modifier.height(height).alpha(if (enabled) 1f else 0.5f)) {
        val y = size.height / 2
        val stroke = size.height
        drawLine(colorTrack, Offset(0f, y), Offset(size.width, y), stroke, StrokeCap.Round)
        tickFractions.forEach { drawCircle(colorTrack, radius = stroke, center = Offset(size.width * it, y)) }
        if (fraction > 0f) {
            drawLine(colorProgress, Offset(0f, y), Offset(size.width * fraction, y), stroke, StrokeCap.Round)
        }
    }
}

/** A round thumb at offset from the slider start, scaled by scaleOnPress while pressed or dragged. */
@Composable
fun DefaultThumb(
    modifier: Modifier,
    offset: Dp,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    thumbSize: DpSize,
    color: Color = DefaultProgressColor,
    scaleOnPress: Float = 1.3f,
) {
    val pressed by interactionSource.collectIsPressedAsState()
    val dragged by interactionSource.collectIsDraggedAsState()
    val scale by animateFloatAsState(if (enabled && (pressed || dragged)) scaleOnPress else 1f, label = "thumb")
    Box(
        modifier = modifier
            .offset(x = offset)
            .size(thumbSize)
            .scale(scale)
            .alpha(if (enabled) 1f else 0.5f)
            .background(color, CircleShape)
    )
}
