/*
 * Compose modifiers for the app's UI: a click with no indication, a line along one side, a blurred
 * shadow drawn through the framework Paint, an animated tab indicator placement and a dashed
 * outline. The drawing ones run in drawBehind or drawWithContent, so they paint without changing
 * layout. The two built with composed keep remembered state per call site: an interaction source
 * or running animations. They share no state with each other.
 */
package com.norlalix.neatify.ui.common.modifier

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Click without ripple or other indication.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed is what allows remember here, so the same interaction source survives
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClickLabel = null,
        role = null,
        onClick = onClick
    )
}

/**
 * A line of width dp along one side ("top", "bottom", "left" or "right"), drawn inside the bounds
 * behind the content. Callers name the side also direction, where, placement, edge, position or
 * orientation; the width also borderWidth, lineWidth or strokeWidth; the color also borderColor.
 */
fun Modifier.borderSide(
    side: String? = null,
    width: Float? = null,
    color: Color = Color.Unspecified,
    direction: String? = null,
    where: String? = null,
    placement: String? = null,
    edge: String? = null,
    position: String? = null,
    orientation: String? = null,
    borderWidth: Float? = null,
    lineWidth: Float? = null,
    strokeWidth: Float? = null,
    borderColor: Color = Color.Unspecified,
): Modifier {
    // The first non-null alias wins, and with none given the side is "bottom". For example,
    // borderSide(side = "left", direction = "top") draws on the left.
    val lineSide = side ?: direction ?: where ?: placement ?: edge ?: position ?: orientation ?: "bottom"
    // Without any width the line is 0.33 dp; width = null with strokeWidth = 1f gives 1 dp.
    val lineWidth2 = width ?: borderWidth ?: lineWidth ?: strokeWidth ?: 0.33f
    // color wins when it is specified, otherwise borderColor is used, which may itself be
    // unspecified.
    val lineColor = if (color.isSpecified) color else borderColor
    return drawBehind {
        // When both colors are unspecified nothing is drawn, so a call with no color leaves the
        // view unchanged.
        if (!lineColor.isSpecified) return@drawBehind
        // The line's center sits half a stroke in from the edge so the whole stroke stays inside
        // the bounds. At density 3, a 1 dp stroke is 3 px and half is 1.5, so a bottom line
        // centered at height − 1.5 covers height − 3 to height.
        val stroke = lineWidth2.dp.toPx()
        val half = stroke / 2
        // Any string other than top, left or right, including an unknown one, draws the bottom
        // line.
        when (lineSide) {
            "top" -> drawLine(lineColor, Offset(0f, half), Offset(size.width, half), stroke)
            "left" -> drawLine(lineColor, Offset(half, 0f), Offset(half, size.height), stroke)
            "right" -> drawLine(lineColor, Offset(size.width - half, 0f), Offset(size.width - half, size.height), stroke)
            else -> drawLine(lineColor, Offset(0f, size.height - half), Offset(size.width, size.height - half), stroke)
        }
    }
}

/**
 * A blurred, rounded shadow of color at alpha behind the content, moved by offsetX/offsetY. A
 * blur radius of 0 draws no shadow.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
): Modifier = drawBehind {
    // The default alpha of 0 gives a fully transparent shadow, so a caller must pass alpha above 0
    // to see one.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    // The rectangle itself is painted transparent so that only the shadow layer shows.
    val transparentColor = color.copy(alpha = 0f).toArgb()
    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // Blur, offsets and color are set on the framework paint because the Compose Paint has no
        // shadow layer of its own.
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        // The rounded rect spans the full bounds with the same corner radius on x and y; the
        // shadow is cast from this shape.
        it.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}

/**
 * Places a tab indicator of tabWidth centered under currentTabPosition, sliding when it changes.
 */
fun Modifier.customTabIndicatorOffset(currentTabPosition: TabPosition, tabWidth: Dp): Modifier = composed {
    // The indicator width animates over 250 ms whenever tabWidth changes.
    val currentTabWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    // The start edge is the tab's left plus half the spare width. A tab at left 100dp and 120dp
    // wide with tabWidth 40dp gives 100 + 40 = 140dp.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left + (currentTabPosition.width - tabWidth) / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    // fillMaxWidth followed by wrapContentSize(BottomStart) pins the indicator to the bottom
    // start, and offset and width then place and size it.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

/**
 * A dashed outline of shape over the content: dashes of on, gaps of off.
 */
fun Modifier.dashedBorder(width: Dp, color: Color, shape: Shape, on: Dp, off: Dp): Modifier =
    drawWithContent {
        // The content is drawn first so the outline lies on top of it.
        drawContent()
        // The outline is rebuilt from the current size and layout direction on each draw. At
        // density 2, on = 4dp and off = 2dp give 8 px dashes with 4 px gaps.
        drawOutline(
            outline = shape.createOutline(size, layoutDirection, this),
            color = color,
            style = Stroke(
                width = width.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(on.toPx(), off.toPx()))
            )
        )
    }
