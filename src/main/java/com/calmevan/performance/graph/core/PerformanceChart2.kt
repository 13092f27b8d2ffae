/*
 * Draws a performance chart as a View: samples appear as gradient-filled dots, a gap-aware line,
 * or both, together with horizontal min, max and average lines, minute ticks along the bottom and
 * a background drawable. setData stores x,y pairs. refreshSize rebuilds two matrices from the view
 * size, classLength and the output range. buildPaths then pushes every source array through those
 * matrices into the paths and screen arrays that onDraw reads. viewMatrix maps both axes into the
 * plot band, while scaleMatrix stretches only x, so tick heights stay in pixels. The setters for
 * classLength, granularity, range and drawing flags only store values, and they take effect when
 * setData or a size change next runs refreshSize.
 */
package com.calmevan.performance.graph.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.math.sin
import o.AppResourceIds
import app.AvgLabelRenderer as ChartLabelRenderer
import o.DisplayMetricsUtil
import o.GraphResourceIds
import o.OfflineManager

class PerformanceChart2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Pixel height of each minute tick; it also spaces the tick labels above the baseline when the
     * bottom margin is too small to hold them.
     */
    private val labelOffset = 6f
    var minOutput = 0f
    var maxOutput = 100f
    /**
     * X extent of the data. refreshSize maps 0..classLength onto 0..width, and setGranularity uses
     * it as the upper bound for ticks.
     */
    private var classLength = 600f
    /**
     * Stays -1 when there is no average; only values above 0 produce an average line.
     */
    var avgOutput = -1f
    /**
     * Minutes between ticks; onDraw multiplies it by the tick index to get each label's text.
     */
    private var granularity = -1

    /**
     * Set when the last tick falls within 30 x units of classLength, so its label is right-aligned
     * instead of centred past the edge.
     */
    private var flipLabels = false
    private var drawLines = false
    private var drawPoints = true
    var minMaxLabelFormatter: ((Float) -> String)? = null

    private val typeface = if (!isInEditMode) ResourcesCompat.getFont(
        context,
        AppResourceIds.font.inter_light
    ) else null

    private val chartBackground: Drawable?
    private val pointRadius: Float
    private val intervalWidth: Float
    private val ticLabelSize: Float
    private val enableMinMaxOverlay: Boolean
    private val dataBottomMargin: Float
    private val dataBottomPadding: Float
    private val dataTopPadding: Float
    private val drawMinOutside: Boolean
    private val drawMaxOutside: Boolean

    internal val fillPaint: Paint
    private val strokePaint: Paint
    private val textPaint: TextPaint
    private val gridPaint: Paint

    /**
     * Holds one circle per finite sample and is filled with fillPaint.
     */
    private val linePath = Path()
    /**
     * Holds the connecting polyline and is stroked with strokePaint.
     */
    private val pointsPath = Path()

    /**
     * Screen-space copy of rawSource with the same length, refilled by each buildPaths call.
     */
    private var rawPoints = FloatArray(0)
    /**
     * Marker pairs built by setData; scaleMatrix maps them into scaledPoints.
     */
    private var dataPoints = FloatArray(0)
    private var scaledPoints = FloatArray(0)
    private var gridPoints = FloatArray(0)
    private var gridLabelPoints = FloatArray(0)
    private var gridLabelSource = FloatArray(0)
    private var averagePoints = FloatArray(0)
    private var averageSource = FloatArray(0)
    private var minMaxPoints = FloatArray(0)
    private var dataLabelSource = FloatArray(0)
    private var dataLabelPoints = FloatArray(0)

    private var rawSource = FloatArray(0)
    /**
     * Holds three x,y pairs: indices 0-1 are the min line end, 2-3 the average and 4-5 the max.
     * They are mapped in place, so after buildPaths they hold screen coordinates.
     */
    private val outputPoints = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f)

    private val viewMatrix = Matrix()
    /**
     * Scales x only, so y values pass through unchanged as pixels.
     */
    private val scaleMatrix = Matrix()

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            GraphResourceIds.styleable.PerformanceChart2,
            defStyleAttr,
            defStyleRes
        )
        chartBackground =
            typedArray.getDrawable(GraphResourceIds.styleable.PerformanceChart2_chartBackground)
        pointRadius = typedArray.getDimension(
            GraphResourceIds.styleable.PerformanceChart2_pointRadius,
            6f
        )
        intervalWidth = typedArray.getDimension(
            GraphResourceIds.styleable.PerformanceChart2_intervalWidth,
            12f
        )
        ticLabelSize = typedArray.getDimension(
            GraphResourceIds.styleable.PerformanceChart2_ticLabelSize,
            24f
        )
        enableMinMaxOverlay = typedArray.getBoolean(
            GraphResourceIds.styleable.PerformanceChart2_enableMinMaxOverlay,
            true
        )
        dataBottomMargin = typedArray.getDimension(
            GraphResourceIds.styleable.PerformanceChart2_dataBottomMargin,
            0f
        )
        dataBottomPadding = typedArray.getDimension(
            GraphResourceIds.styleable.PerformanceChart2_dataBottomPadding,
            0f
        )
        dataTopPadding = typedArray.getDimension(
            GraphResourceIds.styleable.PerformanceChart2_dataTopPadding,
            0f
        )
        // Bit 0 sets drawMinOutside and bit 1 sets drawMaxOutside, so an attribute value of 3 sets
        // both.
        typedArray.getInteger(
            GraphResourceIds.styleable.PerformanceChart2_drawMinMaxOutside,
            0
        ).let {
            drawMinOutside = (it and 1) > 0
            drawMaxOutside = (it and 2) > 0
        }
        // Recycling must come after the last attribute read.
        typedArray.recycle()

        fillPaint = Paint().apply {
            isAntiAlias = true
        }

        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        textPaint = TextPaint().apply {
            color = ResourcesCompat.getColor(
                resources,
                GraphResourceIds.color.slate_1,
                null
            )
            // textPaint also strokes the tick lines and the vertical lines, so this width sets
            // their thickness.
            strokeWidth = 1f
            textSize = ticLabelSize
            isAntiAlias = true
            typeface = this@PerformanceChart2.typeface
            textAlign = Paint.Align.CENTER
        }

        gridPaint = Paint().apply {
            strokeWidth = DisplayMetricsUtil.dpToPx(1f)
            color = ContextCompat.getColor(context, GraphResourceIds.color.black_10p)
        }
    }

    /**
     * Expects a flat array of x,y pairs. The array is kept by reference, and the view is rebuilt
     * at once with the current size.
     */
    fun setData(data: FloatArray) {
        rawSource = data
        rawPoints = FloatArray(data.size)

        // Each time the summed output reaches 1000 a marker of height 4 is placed at that x.
        val markers = mutableListOf<Float>()
        var outputSum = 0f
        // With an odd-length array the last chunk holds one value, and it[1] throws. Example: y
        // values 400, 500, 200 sum to 1100 at the third pair, so a marker is added at that x and
        // the sum restarts at 0.
        rawSource.asIterable().chunked(2).forEach {
            outputSum += it[1]
            if (outputSum >= 1000f) {
                markers.add(it.first())
                markers.add(4f)
                outputSum = 0f
            }
        }
        dataPoints = markers.toFloatArray()
        scaledPoints = FloatArray(markers.size)
        refreshSize(width, height)
        invalidate()
    }

    /**
     * Builds tick pairs (minute value times 60, labelOffset). With classLength 600 and divisor 2,
     * the bound is 10 and ticks fall at x = 120, 240, 360, 480 and 600. Screen positions appear
     * only after the next refreshSize.
     */
    fun setGranularity(divisor: Int) {
        this.granularity = divisor

        if (divisor <= 0) return

        val gridPoints = mutableListOf<Float>()
        val maxLabelValue = classLength.toInt() / 60
        (divisor..maxLabelValue step divisor).forEach {
            gridPoints.add(it * 60f)
            gridPoints.add(labelOffset)
        }
        this.gridPoints = gridPoints.toFloatArray()
        this.gridLabelPoints = FloatArray(gridPoints.size)

        val labelOverflow = (classLength) % (divisor * 60)
        // In that example, 600 % 120 = 0, which is below 30, so the last label flips.
        flipLabels = labelOverflow < 30
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // One vertical gradient is shared by the dots and the line. It spans y from -pointRadius
        // to h in the coordinates the paths are drawn in and repeats beyond that.
        val shader = LinearGradient(
            0f,
            -pointRadius,
            0f,
            h.toFloat(),
            ResourcesCompat.getColor(resources, GraphResourceIds.color.pace_gradient_min_color, null),
            ResourcesCompat.getColor(resources, GraphResourceIds.color.pace_gradient_max_color, null),
            Shader.TileMode.REPEAT
        )

        strokePaint.shader = shader
        fillPaint.shader = shader

        // The top inset equals dataBottomMargin; onDraw shifts the background up by the same
        // amount, so it ends up covering 0..h-dataBottomMargin.
        chartBackground?.bounds = Rect(0, dataBottomMargin.toInt(), w, h)

        // The layout editor gets sample data: x = 0, 3, … 5400 with y = 30·sin(x°), and ticks
        // every 2 minutes.
        if (isInEditMode) {
            setGranularity(2)
            setData((0..classLength.toInt() * 3).map {
                val f = 3 * it.toFloat()
                listOf(
                    f,
                    30 * sin(Math.toRadians(f.toDouble())).toFloat()
                )
            }.flatten().toFloatArray())
        }

        refreshSize(w, h)
    }

    private fun buildPaths() {
        // mapPoints needs rawPoints to be at least as long as rawSource, which setData guarantees
        // by sizing them equally.
        viewMatrix.mapPoints(rawPoints, rawSource)

        if (drawPoints) {
            if (intervalWidth > 0) {
                // Snap x values to the centre of their interval.
                for (i in 0..rawPoints.size - 1 step 2) {
                    // Example: with intervalWidth 12, x = 29 gives 29/12 → 2, then 2·12 + 6 = 30,
                    // the centre of its 12-pixel bucket.
                    rawPoints[i] = rawPoints[i].div(intervalWidth).toInt().times(intervalWidth) +
                            intervalWidth / 2
                }
            }
            linePath.reset()
            rawPoints.asIterable().chunked(2).forEach {
                val (x, y) = it
                // NaN or infinite y values mark missing samples and get no dot.
                if (!y.isInfinite() && !y.isNaN()) {
                    linePath.addCircle(x, y, pointRadius, Path.Direction.CW)
                }
            }
        }

        if (drawLines) {
            pointsPath.reset()

            var containsStartPoint = false
            // Leading missing samples are dropped, so the polyline starts at the first finite
            // point; gaps after that are kept.
            val linePoints = rawPoints.asIterable().chunked(2).fold(listOf<List<Float>>()) { acc, it ->
                if (containsStartPoint) {
                    acc.plus(listOf(it))
                } else {
                    val y = it[1]
                    if (y.isInfinite() || y.isNaN()) acc else {
                        containsStartPoint = true
                        acc.plus(listOf(it))
                    }

                }
            }

            // More than five missing values in a row start a new segment.
            var gapLength = 0
            linePoints.forEach {
                val (x, y) = it
                if (y.isInfinite() || y.isNaN()) {
                    gapLength++
                } else {
                    // Up to five missing samples are bridged with lineTo. With six or more, moveTo
                    // starts a new segment, and the first finite point always moves because the
                    // path is still empty.
                    if (gapLength <= 5 && !pointsPath.isEmpty) {
                        pointsPath.lineTo(x, y)
                    } else {
                        pointsPath.moveTo(x, y)
                    }
                    gapLength = 0
                }
            }

            rawPoints.asIterable().chunked(2)
                .firstOrNull { it[1].let { y -> !y.isNaN() && !y.isInfinite() } }
                ?.let {
                    pointsPath.moveTo(
                        it[0],
                        it[1]
                    )
                }
            pointsPath.close()
        }

        // The average and max pairs are only rewritten when their values are positive; otherwise
        // the previous values stay, starting from the initial zeros.
        if (avgOutput > 0) {
            outputPoints[2] = classLength
            outputPoints[3] = avgOutput
        }

        if (maxOutput > 0) {
            outputPoints[4] = classLength
            outputPoints[5] = maxOutput
        }

        outputPoints[0] = classLength
        outputPoints[1] = minOutput

        // Mapping in place converts output values to screen y and classLength to the full width.
        viewMatrix.mapPoints(outputPoints)
        scaleMatrix.mapPoints(scaledPoints, dataPoints)
        // The tick heights in gridPoints pass through unscaled, so ticks stay labelOffset pixels
        // tall.
        scaleMatrix.mapPoints(gridLabelPoints, gridPoints)
        scaleMatrix.mapPoints(averagePoints, gridLabelSource)
        scaleMatrix.mapPoints(dataLabelPoints, dataLabelSource)
        scaleMatrix.mapPoints(minMaxPoints, averageSource)
    }

    /**
     * Saves the canvas, runs drawFunc and restores to that save count, so transforms and clips
     * made inside do not leak out.
     */
    private fun Canvas.drawLayer(drawFunc: (Canvas) -> Unit) {
        val saveState = save()
        drawFunc(this)
        restoreToCount(saveState)
    }

    /**
     * Works in three stages: the background and overlay in normal coordinates, then the labels,
     * then the data in a vertically flipped space where y grows upward from the bottom edge.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        canvas.drawLayer {
            // Shifts content up by the bottom margin, matching the bounds set in onSizeChanged.
            it.translate(0f, -dataBottomMargin)
            chartBackground?.draw(it)

            overlayBitmapCache?.let { bitmap ->
                dataLabelPoints.asSequence().chunked(4).forEach { point ->
                    val (left, top, right) = point
                    // Each 4-value group gives left, top and right. The clip runs down to the
                    // canvas bottom, so only that column of the overlay bitmap shows.
                    canvas.drawLayer { layer ->
                        layer.clipRect(left, top, right, layer.height.toFloat())
                        layer.drawBitmap(bitmap, 0f, 0f, null)
                    }
                }
                minMaxPoints.asSequence().chunked(2).forEach { point ->
                    canvas.drawLine(
                        point[0], point[1],
                        point[0], it.height.toFloat(), gridPaint
                    )
                }
            }
        }

        // Flips the canvas about its middle, so data y = 0 lands on the bottom edge and larger
        // values rise.
        canvas.scale(1f, -1f, 0f, height / 2f)

        if (gridLabelPoints.isNotEmpty()) {
            canvas.save()
            textPaint.textAlign = Paint.Align.LEFT
            // A second flip about dataBottomMargin keeps the text upright. A y drawn here reaches
            // the screen at height − 2·dataBottomMargin + y, so y = dataBottomMargin sits at the
            // top of the margin band.
            canvas.scale(1f, -1f, 0f, dataBottomMargin)
            // When the margin can hold a label, labels hang below the margin line and ticks rise
            // from it into the plot.
            if (dataBottomMargin >= ticLabelSize) {
                canvas.drawText("0 min", 0f, ticLabelSize + dataBottomMargin, textPaint)
                textPaint.textAlign = Paint.Align.CENTER
                gridLabelPoints.asSequence().chunked(2).forEachIndexed { index, point ->
                    val tick = index + 1
                    val (x, tickHeight) = point
                    // gridLabelPoints holds two values per tick, so this is true only for the last
                    // tick.
                    if (flipLabels && tick * 2 >= gridLabelPoints.size) {
                        // The last label is right-aligned instead of getting a tick.
                        textPaint.textAlign = Paint.Align.RIGHT
                    } else {
                        canvas.drawLine(x, dataBottomMargin, x, dataBottomMargin - tickHeight, textPaint)
                    }
                    canvas.drawText(
                        (granularity * tick).toString(),
                        x,
                        ticLabelSize + dataBottomMargin,
                        textPaint
                    )
                }
            } else {
                // Without room in the margin, labels sit labelOffset + 2 pixels above the ticks,
                // and the ticks rise from y = 0.
                canvas.drawText("0 min", 0f, -labelOffset - 2f, textPaint)
                textPaint.textAlign = Paint.Align.CENTER
                gridLabelPoints.asSequence().chunked(2).forEachIndexed { index, point ->
                    val tick = index + 1
                    val (x, tickHeight) = point
                    if (flipLabels && tick * 2 >= gridLabelPoints.size) {
                        textPaint.textAlign = Paint.Align.RIGHT
                    } else {
                        canvas.drawLine(x, 0f, x, -tickHeight, textPaint)
                    }
                    canvas.drawText((granularity * tick).toString(), x, -labelOffset - 2f, textPaint)
                }
            }
            canvas.restore()
        }

        canvas.drawLayer {
            // Lifts the data above the bottom margin and padding, plus pointRadius so that dots at
            // minOutput are not clipped.
            it.translate(
                0f,
                dataBottomMargin + dataBottomPadding + pointRadius
            )

            if (avgOutput > 0) {
                val avgX = outputPoints[2]
                val avgY = outputPoints[3]
                it.drawLayer { layer -> layer.drawLine(0f, avgY, avgX, avgY, avgPaint) }
            }

            // The max line needs both a positive maxOutput and the overlay flag, while the min
            // line below needs only the flag.
            if (maxOutput > 0 && enableMinMaxOverlay) {
                val maxX = outputPoints[4]
                val maxY = outputPoints[5]
                it.drawLayer { layer -> layer.drawLine(0f, maxY, maxX, maxY, gridPaint) }
            }

            if (enableMinMaxOverlay) {
                val minX = outputPoints[0]
                val minY = outputPoints[1]
                it.drawLayer { layer -> layer.drawLine(0f, minY, minX, minY, gridPaint) }
            }

            // Paths are drawn last, so the dots and line sit above the reference lines.
            canvas.drawLayer { layer ->
                layer.drawPath(linePath, fillPaint)
                layer.drawPath(pointsPath, strokePaint)
            }
        }

        // Each pair draws a vertical line from its point up to the top edge, since height lies at
        // the top in the flipped space.
        averagePoints.asSequence().chunked(2).forEach {
            canvas.drawLine(it[0], it[1],
                it[0], height.toFloat(), textPaint
            )
        }
        // Matches the save at the start of onDraw.
        canvas.restore()
    }

    fun setOverlayBitmap(bitmap: Bitmap?) {
        overlayBitmapCache = bitmap
    }

    fun getOverlayBitmap() = overlayBitmapCache

    fun setAvgLinePaint(paint: Paint) {
        avgPaint = paint
    }

    fun getAvgLinePaint() = avgPaint

    fun setLimitLineWidth(width: Float) {
        limitLineWidth = width
    }

    fun setLimitLineDashLength(length: Float) {
        limitLineDashLength = length
    }

    fun setLimitLineDashGap(gap: Float) {
        limitLineDashGap = gap
    }

    fun setDrawPoints(drawPoints: Boolean) {
        this.drawPoints = drawPoints
    }

    fun setDrawLines(drawLines: Boolean) {
        this.drawLines = drawLines
    }

    /**
     * setGranularity reads classLength, so set it first; the x scale only picks it up on the next
     * refreshSize.
     */
    fun setClassLength(classLength: Float) {
        this.classLength = classLength
    }

    private val limitLineScale = 1.5f
    private var limitLineWidth = 1.5749999f

    private var limitLineDashLength = 1.5f
    private var limitLineDashGap = 4.995f

    /**
     * Reads limitLineDashLength, limitLineDashGap and limitLineWidth during construction, so those
     * properties must stay declared above it.
     */
    private var avgPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(limitLineDashLength, limitLineDashGap), 0f)
        strokeWidth = limitLineWidth
        color = getContext().let {
            ContextCompat.getColor(
                it,
                GraphResourceIds.color.gray_4
            )
        }
        isAntiAlias = true
    }
    private var overlayBitmapCache: Bitmap? = null

    private val offlineManager = OfflineManager(context, typeface)
    internal val labelRenderer = ChartLabelRenderer(context, typeface)

    /**
     * Example: w = 600, classLength 600, h = 300, no margins or padding, pointRadius 6 and range
     * 0..100. Then x scales by 1 and y by 288/100, so an output of 50 maps to y = 144.
     */
    private fun refreshSize(w: Int, h: Int) {
        viewMatrix.reset()
        viewMatrix.preScale(
            w / classLength,
            (h - dataBottomMargin - dataBottomPadding - dataTopPadding - 2 * pointRadius) / (maxOutput - minOutput),
            0f,
            0f
        )
        // preTranslate applies before the scale, so minOutput becomes y = 0 before scaling.
        viewMatrix.preTranslate(0f, -minOutput)

        scaleMatrix.reset()
        scaleMatrix.setScale(w / classLength, 1f, 0f, 0f)

        buildPaths()
    }
}
