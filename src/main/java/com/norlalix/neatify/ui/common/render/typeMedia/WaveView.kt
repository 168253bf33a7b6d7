/*
 * Draws a scrollable, zoomable audio waveform on a Compose Canvas, with the playhead fixed at the
 * horizontal centre, a seconds ruler along the top and shaded mark ranges. WaveView copies the
 * incoming samples into useWaveData and derives sampleRate (samples per second) and the zoom
 * limits from waveData and duration. Drawing and the gesture handler both convert between
 * milliseconds and pixels using sampleRate * scaleRate / 10 pixels per second. Horizontal drags
 * become seek requests through onSeekTo, and pinches change scaleRate. drawMark maps each
 * MediaMarkModel's times into screen x positions relative to the visible time window.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.graphics.Paint
import android.graphics.Rect
import android.util.Log

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.ui.theme.CustomTheme

import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

// Canvas-based waveform view
@Composable
fun WaveView(
    modifier: Modifier = Modifier,
    waveData: List<Float>,
    mediaMarkList: List<MediaMarkModel> = mutableListOf(),
    selectingMark: MediaMarkModel?,
    current: Int,
    duration: Int,
    onSeekTo: (Int) -> Unit
) {
    val textMeasurer = rememberTextMeasurer()

    // Holds the last gesture delta. With zoom 1 and no rotation it equals -pan, and only its x is
    // used.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Horizontal zoom: each sample is scaleRate / 10 pixels wide, so 100 gives 10 px per sample.
    var scaleRate by remember { mutableStateOf(40) }
    var scaleMinRate by remember { mutableStateOf(80) }
    var scaleMaxRate by remember { mutableStateOf(8 * 30) }
    // Samples per second of useWaveData. The default of 10 stays in use when no samples arrive, so
    // the flat zero line still has a time scale.
    var sampleRate by remember { mutableStateOf(10f) }
    var useWaveData by remember { mutableStateOf(mutableListOf<Float>()) }

    LaunchedEffect(waveData, duration) {
        useWaveData = waveData.toMutableList()
        if (duration != 0) {
            if (useWaveData.isEmpty()) { // 처리되지 않은 오디오 파일인 경우
                // With no samples, a flat line is built at the default rate covering the duration
                // plus half a second, e.g. 10 * (3000 + 500) / 1000 = 35 entries.
                val num = (sampleRate * (duration + 500) / 1000).toInt()
                val zeroList = MutableList(num) { 0f }
                useWaveData = zeroList
            } else {
                // For example, 300 samples over 30000 ms gives 10 samples/s. Half a second of
                // zeros (5 entries) is appended past the end, and scaleRatio 5 sets the zoom range
                // to 100..1000.
                sampleRate = useWaveData.size * 1000f / duration
                val moreList = MutableList((sampleRate * 0.5).toInt()) { 0f }
                useWaveData.addAll(moreList)
                val scaleRatio = 50f / sampleRate
                scaleMinRate = (20 * scaleRatio).toInt()
                scaleMaxRate = (scaleRatio * 200).toInt()
            }
            // Clamps into scaleMinRate..scaleMaxRate, so the initial 40 becomes 100 with the range
            // above. This only runs when duration is nonzero.
            if (scaleRate < scaleMinRate || scaleRate > scaleMaxRate) {
                scaleRate = scaleMinRate.coerceAtLeast(scaleRate.coerceAtMost(scaleMaxRate))
            }
        }
    }

    val primary = CustomTheme.colors.primary
    val line = CustomTheme.colors.line
    val secondary = CustomTheme.colors.secondary
    val red = CustomTheme.colors.red
    val cursor = CustomTheme.colors.cursor

    val waveSelection = CustomTheme.colors.waveSelection
    val waveSelectionLine = CustomTheme.colors.waveSelectionLine
    val waveSelectionActive = CustomTheme.colors.waveSelectionActive
    val waveSelectionLineActive = CustomTheme.colors.waveSelectionLineActive

    // The gesture handler is installed once with pointerInput(Unit), so it would keep the first
    // composition's current and duration. These state copies, refreshed by the effects below, let
    // it read the latest values.
    var currentR by remember { mutableStateOf(0) }
    var durationR by remember { mutableStateOf(0) }
    LaunchedEffect(current) { currentR = current }
    LaunchedEffect(duration) { durationR = duration }

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .background(CustomTheme.colors.background)
            .pointerInput(Unit) {
                // With zoom 1 and no rotation, offset reduces to -pan, so dragging left gives a
                // positive x and seeks forward.
                detectTransformGestures { centroid, pan, zoom, rotation ->
                    val angle = rotation
                    val rotationMatrix = centroid.rotateBy(angle)
                    val pan1 = centroid / zoom
                    val pan2 = pan
                    offset = rotationMatrix - (pan1 + pan2)
                    if (zoom == 1f) {
                        if (offset.x == 0f) return@detectTransformGestures

                        // Converts the pixel delta to ms. At sampleRate 10 and scaleRate 100 (100
                        // px/s), offset.x 50 seeks 500 ms; the target is clamped to 0..durationR.
                        val c = (offset.x / (sampleRate * scaleRate) * 10 * 1000).toInt()
                        onSeekTo(0.coerceAtLeast((currentR + c).coerceAtMost(durationR)))
                        Log.d("waveView", "$sampleRate $scaleRate")
                    } else {
                        // A pinch multiplies scaleRate by zoom, rounds it and clamps it to the
                        // current limits.
                        scaleRate = scaleMinRate.coerceAtLeast((scaleRate * zoom).roundToInt().coerceAtMost(scaleMaxRate))
                    }
                }
            }
    ) {
        val viewWidth = size.width
        val viewHeight = size.height

        // The ruler band is 40 dp tall. The wave gets a margin of 1/40 of the view height above
        // and below, and baseLine is the centre of what remains.
        val filedHeight = 40f
        val timeHeight = filedHeight * density
        val waveMargin = viewHeight / filedHeight
        val waveHeight = viewHeight - timeHeight - (waveMargin * 2)
        val baseLine = waveMargin + timeHeight + waveHeight / 2
        val halfWidth = viewWidth / 2

        drawRect(Color.White, Offset(0f, 0f), Size(size.width, timeHeight))
        drawLine(cursor, Offset(0f, baseLine), Offset(viewWidth, baseLine), density)
        drawLine(line, Offset(0f, timeHeight), Offset(viewWidth, timeHeight))

        // Pixel distance from sample 0 to the current position, e.g. 10 * 100 * 2500 / 10000 = 250
        // px.
        val currentLocation = sampleRate * scaleRate * current / 10000f
        // Early in the track, the first sample is shifted right so current lands at halfWidth.
        // Otherwise drawing starts at the sample just left of the edge, shifted by the leftover
        // part of a sample width. For example, 200 px past halfWidth with scaleRate 150 (15 px per
        // sample) gives drawStartIndex 13 and drawOffset -(2000 % 150) / 10 = -5, so sample 13
        // sits at x = -5.
        val drawOffset = if (currentLocation < halfWidth) {
            halfWidth - currentLocation
        } else {
            -accurateMod((currentLocation - halfWidth) * 10f, scaleRate.toFloat()) / 10f
        }
        val drawStartIndex = 0.coerceAtLeast(if (currentLocation < halfWidth) 0 else ((currentLocation - halfWidth) / scaleRate * 10).toInt())

        // The two paths mirror each sample around baseLine, one above and one below, and are
        // filled with the same colour.
        val pathInversion = Path()
        val pathUp = Path()

        pathInversion.moveTo(drawOffset, baseLine)
        pathUp.moveTo(drawOffset, baseLine)
        var cick = 0f
        for (i in drawStartIndex until useWaveData.size) {
            cick = (i - drawStartIndex) * scaleRate / 10f + drawOffset
            // Samples are clamped to -1..1 before scaling to half the wave height, so the shape
            // stays inside the wave area.
            val value = let {
                val tempValue = useWaveData[i]
                when {
                    tempValue > 1f -> 1f
                    tempValue < -1f -> -1f
                    else -> tempValue
                }
            } * waveHeight / 2

            pathInversion.lineTo(cick, baseLine - value)
            pathUp.lineTo(cick, baseLine + value)

            // A sample where i % sampleRate truncates to 0 gets a 20 dp tick and a two-digit time
            // / 60 : time % 60 label; one landing at half a second gets a 10 dp tick. At 10
            // samples/s, i = 20 is labelled "00:02" and i = 25 gets the short tick.
            val keepMs = (sampleRate / 2).toInt()
            val remainder = (i.toFloat() % sampleRate).toInt()
            if (remainder == 0) {
                val time = (i/sampleRate).toInt()
                val second = time / 60
                val secondText = (if (second < 10) "0" else "") + "$second"
                val msText = (if (time % 60 < 10) "0" else "") + "${time % 60}"
                drawLine(line, Offset(cick, 0f), Offset(cick, 20 * density))
                drawText(
                    textMeasurer.measure(
                        "${secondText}:$msText",
                        TextStyle(
                            fontSize = 9.sp,
                        )
                    ),
                    secondary,
                    Offset(cick - 10 * density, 24 * density)
                )
            } else if (remainder == keepMs) {
                drawLine(line, Offset(cick, 0f), Offset(cick, 20 / 2 * density))
            }
            // Stops after the first point at or past the right edge, so only visible samples are
            // walked.
            if (cick >= viewWidth) break
        }
        // The paths are closed back to baseLine at the last x; cick stays 0 if no sample was
        // drawn.
        pathInversion.lineTo(cick, baseLine)
        pathUp.lineTo(cick, baseLine)
        pathInversion.close()
        pathUp.close()

        drawPath(pathInversion, cursor)
        drawPath(pathUp, cursor)

        // halfWidth expressed in ms, e.g. 500 px at 100 px/s is 5000 ms. currentSubMs and
        // currentAddMs are the times at the left and right edges.
        val offsetMs = (halfWidth / sampleRate / scaleRate * 10 * 1000).roundToInt()
        val currentAddMs = current + offsetMs
        val currentSubMs = current - offsetMs

        // Unselected marks are drawn first and the selected one last, so it paints on top.
        mediaMarkList.forEach {
            if (selectingMark !== it){
                drawMark(selectingMark, waveSelectionActive, waveSelection, waveSelectionLineActive, waveSelectionLine, current, viewWidth, this, timeHeight, viewHeight, textMeasurer, primary, sampleRate, scaleRate, it, currentSubMs, currentAddMs)
            }
        }
        selectingMark?.let {
            drawMark(selectingMark, waveSelectionActive, waveSelection, waveSelectionLineActive, waveSelectionLine, current, viewWidth, this, timeHeight, viewHeight, textMeasurer, primary, sampleRate, scaleRate, it, currentSubMs, currentAddMs)
        }

        val lineRadius = 5 * density
        val circleLocation = timeHeight + lineRadius

        drawCircle(red, lineRadius, Offset(halfWidth, circleLocation))
        drawLine(
            red, Offset(halfWidth, circleLocation),
            Offset(halfWidth, viewHeight - lineRadius),
            3 * density
        )
        drawCircle(red, lineRadius, Offset(halfWidth, viewHeight - lineRadius))
    }
}

/**
 * Converts times to screen x as (t - currentSubMs) / 1000 * sampleRate * scaleRate / 10; a null
 * startX or endX means that edge is not drawn. With currentSubMs 5000, t 7000 and 100 px/s, x =
 * 200.
 */
private fun drawMark(selectingMark: MediaMarkModel?, waveSelectionActive: Color, waveSelection: Color, waveSelectionLineActive: Color, waveSelectionLine: Color, current: Int, viewWidth: Float, drawscope: DrawScope, timeHeight: Float, viewHeight: Float, textMeasurer: TextMeasurer, markTitleColor: Color,
                     sampleRate: Float, scaleRate: Int, mark: MediaMarkModel, currentSubMs: Int, currentAddMs: Int) {
    var startX: Float? = null
    var endX: Float? = null
    val originEndTime = mark.endTime == 0L
    // With only a start point, the range runs from the start to the playhead. In pixels, current -
    // currentAddMs is -halfWidth, so adding viewWidth lands endX on halfWidth.
    if (mark.type == 1 && originEndTime) { // 구간반복 A, Loop 지점만 설정된 경우
        val startTime = mark.startTime.toInt()
        if (current < startTime) {
            startX = null
            endX = null
        } else { // 현재 위치가 Loop 지점보다 뒤여야 함
            startX = ((startTime - currentSubMs) / 1000f) * sampleRate * scaleRate / 10
            endX = ((current - currentAddMs) / 1000f) * sampleRate * scaleRate / 10 + viewWidth
        }
    } else { // 구간반복 A~B
        val startTime = mark.startTime.toInt()
        val endTime = mark.endTime.toInt()
        // When start is at or after end, only the start edge is drawn, and only when it lies
        // strictly inside the visible window.
        if (startTime >= endTime) { // A, B index가 역순으로 설정된 경우
            if (startTime >= currentAddMs || startTime <= currentSubMs) {
                startX = null
                endX = null
            } else { // A만 보이는 경우
                startX = 0f +
                        ((startTime - currentSubMs) / 1000f) * sampleRate * scaleRate / 10
                endX = null
            }
        } else { // A, B index가 정순으로 설정된 경우
            // Tests overlap with the visible window; either x may then lie outside 0..viewWidth.
            if (startTime < currentAddMs && endTime > currentSubMs) { // A, B 둘 다 보이는 경우, A만 보이는 경우, B만 보이는 경우
                startX = ((startTime - currentSubMs) / 1000f) * sampleRate * scaleRate / 10
                endX = ((endTime - currentAddMs) / 1000f) * sampleRate * scaleRate / 10 + viewWidth
            } else {
                startX = null
                endX = null
            }
        }
    }

    // padding (3 dp) is both the width of the edge bars and the inset of the fill, so the fill
    // sits exactly between the bars.
    val padding = (3 * drawscope.density)
    if (startX != null && endX != null) {
        val rectColor = if (selectingMark === mark) waveSelectionActive else waveSelection
        drawscope.drawRect(
            color = rectColor,
            topLeft = Offset(startX!! + padding / 2, timeHeight),
            size = Size(endX!! - startX!! - padding, viewHeight - timeHeight)
        )
    }

    if (endX != null) {
        val rectLineColor = if (selectingMark === mark) waveSelectionLineActive else waveSelectionLine
        drawscope.drawRect(
            color = rectLineColor,
            topLeft = Offset(endX!! - padding / 2, timeHeight),
            size = Size(padding, viewHeight - timeHeight)
        )
    }

    // draw infoBox
    if (startX != null) {
        val writeRectColor = if (selectingMark === mark) waveSelectionLineActive else waveSelectionLine
        var title = mark.title
        if (title.isEmpty()) {
            title = "Loop"
        }
        // The box width is the title's bounds, measured with an Android Paint at an 11 dp text
        // size, plus 10 dp. The label itself is drawn with the Compose text measurer at 11 sp, 5
        // dp in from the start bar.
        val boxHeight = 24 * drawscope.density
        val rectVertices = Rect()
        val paint = Paint()
        paint.textSize = 11 * drawscope.density
        paint.getTextBounds(title, 0, title.length, rectVertices)
        val strWidth = rectVertices.width() + 10 * drawscope.density
        drawscope.drawRoundRect(
            color = writeRectColor,
            topLeft = Offset(
                startX!! - padding / 2 + padding,
                timeHeight
            ),
            size = Size(strWidth, boxHeight)
        )
        drawscope.drawRect(
            color = writeRectColor,
            topLeft = Offset(startX!! - padding / 2, timeHeight),
            size = Size(padding, viewHeight - timeHeight)
        )
        drawscope.drawText(
            textMeasurer.measure(
                title,
                TextStyle(
                    fontSize = 11.sp,
                )
            ),
            markTitleColor,
            Offset(
                startX!! + padding / 2 + 5 * drawscope.density,
                timeHeight + 5 * drawscope.density
            )
        )
    }
}

/**
 * Both operands are truncated to whole numbers, and the multiplier is divided back out, so the
 * result is their integer remainder, e.g. accurateMod(2000.7f, 150f) = 50.
 */
private fun accurateMod(value: Float, mod: Float): Float {
    val multiplier = 10000L
    return (value.toLong() * multiplier % (mod.toLong() * multiplier) / multiplier).toFloat()
}

/**
 * Rotates the point about the origin by angle degrees with the 2D rotation matrix;
 * detectTransformGestures reports rotation in degrees.
 */
private fun Offset.rotateBy(angle: Float): Offset {
    val angleInRadians = angle * Math.PI / 180
    return Offset(
        x = (this.x * cos(angleInRadians) - this.y * sin(angleInRadians)).toFloat(),
        y = (this.x * sin(angleInRadians) + this.y * cos(angleInRadians)).toFloat()
    )
}
