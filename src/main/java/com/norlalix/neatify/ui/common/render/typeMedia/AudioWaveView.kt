/*
 * Custom View that draws a waveform scrolling past a fixed centre marker, with a time ruler on
 * top, and lets the user drag to seek or pinch to zoom. Samples arrive through setWaveData, which
 * also derives the duration in milliseconds, and the host pushes playback progress through
 * currentPosition. onTouchEvent rewrites playPosition or scaleRate and invalidates. onDraw then
 * maps the position to a pixel offset so that the current sample sits under the centre line.
 * Listeners are told of scale changes, of each redraw's offset and of the end of a drag.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.norlalix.neatify.R
import com.norlalix.neatify.utils.CommonUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class AudioWaveView : View {
    private val TAG = "AudioWaveView"
    private val wavePaint = Paint()
    private val scalePaint = Paint()
    private val scaleTextPaint = Paint()
    private val redLinePaint = Paint()
    private val selectionPaint = Paint()
    private val selectionLinePaint = Paint()
    private val selectionActivePaint = Paint()
    private val selectionLineActivePaint = Paint()
    private val labelTextPaint = Paint()

    /**
     * Amplitude samples; onDraw clamps each one to -1..1 before plotting it.
     */
    private var waveData: List<Float> = ArrayList()
    /**
     * Horizontal zoom: samples are drawn scaleRate / 10 px apart, so 40 gives 4 px; pinching keeps
     * it within 20..200.
     */
    private var scaleRate = 40
    /**
     * Samples per second of waveData, used for the duration, for a labelled tick every 50 samples
     * and for a short tick at sample 25 of each second.
     */
    private val sampleRate = 50
    /**
     * Current position in milliseconds; drags keep it within 0..duration.
     */
    private var playPosition = 0
    private val density = context.resources.displayMetrics.density

    private var isDragging = false
    var isTouchPlay = false
    /**
     * Set once a second finger moves and cleared only by the next ACTION_DOWN, so one-finger
     * dragging and the drag-end callback stay off for the rest of that gesture.
     */
    private var scaleTriggered = false
    private var touchDownPosition = 0
    /**
     * Touch-down x per pointer index; slots 0 and 1 drive dragging and pinching, and -1 marks a
     * lifted pointer.
     */
    private val touchDownXs = floatArrayOf(-1f, -1f, -1f, -1f, -1f, -1f, -1f, -1f, -1f, -1f)
    private var touchDownScaleRate = 0
    private var dragEndCallback: Runnable? = null
    private var dragMoveCallback: AudioWaveViewEvent? = null
    /**
     * Height of the white ruler band at the top, 40 dp unless a caller changes it.
     */
    var topRulerHeight = 40 * density
    /**
     * Total length in ms, derived from waveData.size.
     */
    private var duration = 0

    var currentPosition: Int
        get() = playPosition
        set(value) {
            // Ignore external position updates while the user is dragging the wave
            if (isDragging) return
            playPosition = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        preparePaint()
    }

    private fun preparePaint() {
//        wave paint, draw waveform and player indicator
        wavePaint.isAntiAlias = true
        wavePaint.color = context.getColor(R.color.colorPrimary)
        wavePaint.strokeJoin = Paint.Join.ROUND
        wavePaint.strokeCap = Paint.Cap.ROUND
        // Stroke widths are rounded to whole pixels.
        wavePaint.strokeWidth = density.roundToInt().toFloat()
//        scale paint, draw time ruler
        scalePaint.isAntiAlias = true
        scalePaint.color = context.getColor(R.color.colorBorder)
        scalePaint.strokeWidth = 1f
//        scale text paint, draw texts on time ruler
        scaleTextPaint.isAntiAlias = true
        scaleTextPaint.color = context.getColor(R.color.colorSecondaryGray)
        scaleTextPaint.textSize = 9 * density
//        red line paint, draw red dot and line on center position that indicate the player position
        redLinePaint.isAntiAlias = true
        redLinePaint.color = context.getColor(R.color.colorWarning)
        redLinePaint.strokeWidth = (3 * density).roundToInt().toFloat()
//        selection paint
        selectionPaint.isAntiAlias = true
        selectionPaint.color = context.getColor(R.color.colorWaveSelection)
        selectionLinePaint.isAntiAlias = true
        selectionLinePaint.color = context.getColor(R.color.colorWaveSelectionLine)
        selectionActivePaint.isAntiAlias = true
        selectionActivePaint.color = context.getColor(R.color.colorWaveSelectionActive)
        selectionLineActivePaint.isAntiAlias = true
        selectionLineActivePaint.color = context.getColor(R.color.colorWaveSelectionLineActive)
//        label text paint, draw text on selection line
        labelTextPaint.isAntiAlias = true
        labelTextPaint.color = Color.WHITE
        labelTextPaint.textSize = 11 * density
    }

    /**
     * Decodes the bytes into floats through CommonUtils.byteToFloat32; null yields an empty list
     * and a duration of 0. Neither overload calls invalidate, so new data shows on the next
     * redraw.
     */
    fun setWaveData(data: ByteArray?) {
        val waveData = ArrayList<Float>()
        if (data != null) {
            val data32 = CommonUtils.byteToFloat32(data)
            for (i in data32) {
                waveData.add(i)
            }
        }
        this.waveData = waveData
        // Duration is samples / 50 * 1000 ms, e.g. 500 samples give 10000 ms.
        this.duration = (waveData.size.toFloat() / sampleRate * 1000).roundToInt()
    }

    fun setWaveData(data: List<Float>) {
        // Keeps a reference to the caller's list rather than copying it.
        waveData = data
        duration = (waveData.size.toFloat() / sampleRate * 1000).roundToInt()
    }

    fun setOnDragMoveCallback(callback: AudioWaveViewEvent?) {
        dragMoveCallback = callback
    }

    fun setOnDragEndCallback(callback: Runnable?) {
        dragEndCallback = callback
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While touch playback is on, every touch is consumed and ends any drag without moving the
        // position or the zoom.
        if (isTouchPlay) {
            isDragging = false
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val i = event.actionIndex
                // Only the first finger resets scaleTriggered, but every down, first or extra,
                // snapshots the position and zoom as the baseline that later moves are measured
                // from.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    scaleTriggered = false
                }
                isDragging = true
                touchDownPosition = currentPosition
                touchDownScaleRate = scaleRate
                touchDownXs[i] = event.getX(i)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveScaleRate: Float
                val moveOffsetMs: Int
                if (event.pointerCount >= 2) {
                    scaleTriggered = true
                    val moveXs = floatArrayOf(event.getX(0), event.getX(1))
                    // Zoom follows the ratio of the current finger gap to the gap at touch-down:
                    // starting at 40 with fingers moving from 100 px to 150 px apart gives 60,
                    // then it is clamped to 20..200.
                    moveScaleRate = (moveXs[1] - moveXs[0]) / (touchDownXs[1] - touchDownXs[0])
                    scaleRate = max(20, min((touchDownScaleRate * moveScaleRate).roundToInt(), 200))
                    dragMoveCallback?.onScaleRateChange(scaleRate)
                    invalidate()
                } else if (!scaleTriggered) {
                    // convert the horizontal drag distance into a time offset in ms
                    moveOffsetMs = ((((event.x - touchDownXs[0]) / (sampleRate * scaleRate) * 10) * 1000).roundToInt())
                    // This inverts onDraw's mapping: at scaleRate 40 each pixel is 5 ms, so
                    // dragging 100 px right moves 500 ms back, clamped to 0..duration.
                    playPosition = (touchDownPosition - moveOffsetMs).coerceAtMost(this.duration).coerceAtLeast(0)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // Any finger lifting ends dragging, so currentPosition accepts external updates
                // again.
                isDragging = false
                touchDownXs[event.actionIndex] = -1f
                // The drag-end callback fires only if no pinch happened since the first finger
                // went down.
                if (!scaleTriggered) {
                    dragEndCallback?.run()
                }
            }
        }
        return true
    }

   override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nếu không có dữ liệu waveform thì không vẽ gì cả
        if (waveData.isEmpty()) return

        // Lấy kích thước của view và tính toán các thông số cần thiết
        val width = width
        val height = height
        val halfWidth = (width / 2).toFloat()
        val offsetTop = topRulerHeight
        // Vertical layout: the ruler band of topRulerHeight, then a margin of height / 40 above
        // and below the wave band, with centerY as the wave's baseline.
        val rulerHeight = (height / 40).toFloat()
        val waveHeight = height - offsetTop - (2 * rulerHeight)
        val centerY = offsetTop + rulerHeight + waveHeight / 2

        // Vẽ màu nền
        canvas.drawColor(context.getColor(R.color.colorBackground))

        // Vẽ run time ruler
        val bgPaint = Paint()
        bgPaint.color = Color.WHITE
        canvas.drawRect(0f, 0f, width.toFloat(), topRulerHeight, bgPaint)
        // Baseline drawn across the wave band at centerY.
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, wavePaint)
        canvas.drawLine(0f, topRulerHeight, width.toFloat(), topRulerHeight, scalePaint)
        canvas.drawLine(0f, topRulerHeight, width.toFloat(), topRulerHeight, scalePaint)

        // Pixel x of currentPosition along the whole waveform, e.g. 1000 ms at scaleRate 40 gives
        // 50 * 40 * 1000 / 10000 = 200 px.
        val time = sampleRate * scaleRate * currentPosition / 10000f

        // Vẽ đường sóng âm thanh
        val drawOffsetPercent: Float = if (time < halfWidth) halfWidth - time else -accurateMod((time - halfWidth) * 10, scaleRate.toFloat()) / 10
        val startIndex = (if (time < halfWidth) 0 else ((time - halfWidth) / scaleRate * 10).toInt()).coerceAtLeast(0)
        // Reports the pixel offset and position on every redraw, not only during drags.
        dragMoveCallback?.onAudioWaveViewChange(time.toInt(), currentPosition)
        val topPath = Path()
        val bottomPath = Path()
        // Two closed shapes, mirrored around centerY, form the filled top and bottom halves.
        topPath.moveTo(drawOffsetPercent, centerY)
        bottomPath.moveTo(drawOffsetPercent, centerY)

        var x2 = 0f
        var lastX2 = 0f
        var y2: Float

        for (i in startIndex until waveData.size) {
            var data = waveData[i]
            if (data > 1) {
                data = 1f
            } else if (data < -1) {
                data = -1f
            }
            // Each sample sits scaleRate / 10 px after the previous one, starting from the draw
            // offset.
            x2 = (i - startIndex) * scaleRate / 10f + drawOffsetPercent
            y2 = centerY - (data * waveHeight / 2)
            topPath.lineTo(x2, y2)
            bottomPath.lineTo(x2, centerY + (data * waveHeight / 2))
            if (i > 0) {
                val extraInterval: Int = sampleRate / 2
                // Every 50th sample marks a whole second with a tall tick and an mm:ss label, e.g.
                // i = 3750 gives 01:15; sample 25 of each second gets a short tick, and index 0
                // gets none.
                val sampleIndex = i % sampleRate

                // Vẽ các đường đánh dấu thang thời gian
                if (sampleIndex == 0) {
                    val duration = i / sampleRate
                    val minutes = duration / 60
                    val seconds = duration % 60
                    var timeString = (if (minutes < 10) "0" else "") + minutes + ":"
                    timeString += (if (seconds < 10) "0" else "") + seconds
                    canvas.drawLine(x2, 0f, x2, 20 * density, scalePaint)
                    canvas.drawText(timeString, x2 - 10 * density, 32 * density, scaleTextPaint)
                } else if (sampleIndex == extraInterval) {
                    canvas.drawLine(x2, 0f, x2, 10 * density, scalePaint)
                }
            }
            lastX2 = x2
            // Stops once a sample reaches the right edge, so only visible samples are traced.
            if (x2 >= width) {
                break
            }
        }

        // Brings both paths back to the baseline at the last drawn x before closing them.
        topPath.lineTo(lastX2, centerY)
        bottomPath.lineTo(lastX2, centerY)
        topPath.close()
        bottomPath.close()
        canvas.drawPath(topPath, wavePaint)
        canvas.drawPath(bottomPath, wavePaint)
        // vẽ 1 điểm đỏ ở ruler
        val radius = 5 * density
        canvas.drawCircle(halfWidth, topRulerHeight + radius, radius, redLinePaint)
        // vẽ 1 điểm đỏ ở đáy view
        canvas.drawCircle(halfWidth, height - radius, radius, redLinePaint)
        // vẽ đường thẳng ở giữa 2 điểm đỏ
        canvas.drawLine(halfWidth, topRulerHeight + radius, halfWidth, height - radius, redLinePaint)
    }

    /**
     * Truncates both values to whole numbers before taking the remainder; scaling by n and
     * dividing back leaves a % b, e.g. 4620 and 40 give 20.
     */
    private fun accurateMod(v1: Float, v2: Float): Float {
        val n = 10000L
        return (v1.toLong() * n % (v2.toLong() * n) / n).toFloat()
    }

    /**
     * Listener for redraw offsets and pinch-zoom changes; the end of a drag uses a plain Runnable
     * instead.
     */
    interface AudioWaveViewEvent {
        fun onAudioWaveViewChange(offsetLeft: Int, currentPosition: Int)
        fun onScaleRateChange(scaleRate: Int)
    }
}
