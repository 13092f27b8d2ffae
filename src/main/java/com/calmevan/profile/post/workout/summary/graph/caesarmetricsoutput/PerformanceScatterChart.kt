/*
 * Renders a workout performance graph on an MPAndroidChart scatter chart, adding target-metric
 * zones, segment overlays, dashed average and limit lines, and masked rounded corners. A caller
 * resets with clearGraph, feeds values through setLineData, sets up the axes, limit lines and
 * segments, then calls drawGraph, which hands the collected data to the chart and notifies the
 * draw listener. State shared between these building calls and onDraw lives in the ranges list,
 * the limit-line width maxima, the corner radii, the overlay bitmap and the target-metrics flag
 * and data. onDraw replaces the chart's draw pass: it paints backgrounds and overlays, draws the
 * data inside a clip that removes segment ranges and long gaps between entries, then draws labels
 * and paints corner masks on top. Style attributes read once in the constructors set defaults that
 * the setters can later override.
 */
package com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.util.Range
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.ScatterChart
import com.raltabex.dto.cues.TargetGraphMetrics
import common.DesignR
import common.GraphResources
import common.PerformanceGraph
import common.PerformanceLimitLine
import common.PerformanceXAxisRenderer
import common.PerformanceYAxisRenderer
import common.ProfileR
import common.TargetGraphDrawer
import common.TargetZonePainter
import common.applyTextStyle
import common.dpToPx
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import o.MapTypeAdapterFactory
import o.SynchronizedSynchronizedRandomAccessList
import o._Nestfgetimpl
import o.callUndeliveredElementCatchingExceptiondefault
import o.heatmapRadiusdefault
import o.newMessageScopedGeneratedExtension
import o.sendPredictedResult
import o.setMonitorEnabled

/**
 * Custom [ScatterChart] implementation for workout details' performance graph.
 */
class PerformanceScatterChart : ScatterChart, PerformanceGraph {
    companion object {
        const val DEFAULT_SIZE = 8

        /**
         * Largest gap between two entries (25 seconds, in minutes) that is not
         * clipped out of the graph.
         */
        private val GAP_THRESHOLD_MINUTES = 25.0 / TimeUnit.MINUTES.toSeconds(1)

        /**
         * Moves the label of a line to the other side of it when the line is
         * within 10% of the bottom or the top of the value range.
         *
         * @param maxValue The maximum value of the range
         * @param minValue The minimum value of the range
         * @param value The value of the line
         * @param position The requested label position
         * @return The label position to use
         */
        @JvmStatic
        fun adjustLabelPosition(
            maxValue: Float,
            minValue: Float,
            value: Double,
            position: _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory
        ): _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory {
            // A zero range makes both flags true without dividing, so a flat graph always takes
            // the nearMin branch below, which returns before nearMax is looked at.
            val range = maxValue - minValue
            // Example: min 100, max 200, value 105 gives (105 - 100) / 100 = 0.05, below 0.1, so
            // nearMin is true and a LEFT_BOTTOM request becomes LEFT_TOP.
            val nearMin = range == 0F || (value - minValue) / range < 0.1
            val nearMax = range == 0F || (maxValue - value) / range < 0.1

            if (nearMin) {
                // Too close to the bottom, move bottom labels to the top
                return when (position) {
                    _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_BOTTOM -> {
                        _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_TOP
                    }
                    _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_BOTTOM -> {
                        _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_TOP
                    }
                    else -> {
                        position
                    }
                }
            }
            // Reached only when the value is not near the bottom; example: min 100, max 200, value
            // 195 gives (200 - 195) / 100 = 0.05, so RIGHT_TOP becomes RIGHT_BOTTOM.
            if (nearMax) {
                // Too close to the top, move top labels to the bottom
                return when (position) {
                    _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_TOP -> {
                        _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_BOTTOM
                    }
                    _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_TOP -> {
                        _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_BOTTOM
                    }
                    else -> {
                        position
                    }
                }
            }
            // Values in the middle 80% of the range keep the requested position.
            return position
        }
    }

    /**
     * Whether to use target metrics or not.
     */
    private var isTargetMetricsOn = false

    /**
     * The widest line width of the x-axis limit lines.
     */
    private var maxXLimitLineWidth = 0F

    /**
     * The widest line width of the y-axis limit lines.
     */
    private var maxYLimitLineWidth = 0F

    /**
     * Listener called when the graph data is set.
     */
    private var onDrawGraphListener: PerformanceGraph.OnDrawGraphListener? = null

    /**
     * A [Bitmap] drawn inside each segment range.
     */
    private var overlayBitmap: Bitmap? = null

    /**
     * The workout's target metrics/graph to render
     */
    private var graphMetrics: TargetGraphMetrics? = null

    /**
     * Whether or not the x-axis area is filled with the grid background.
     */
    private var shouldFillXAxisBackground = false

    /**
     * Scatter data of the graph.
     */
    private val dataProvider: MapTypeAdapterFactory = MapTypeAdapterFactory()

    /**
     * List of [Range] that represent the x values of the beginning and end
     * of each segment.
     */
    private val ranges: MutableList<Range<Float>> = mutableListOf()
    /**
     * A reusable source rect for drawing the overlay bitmap.
     */
    private val rect = Rect()
    /**
     * A reusable rect for the segment boundaries.
     */
    private val rectF = RectF()
    /**
     * Inverse path of the segments and data gaps, used to clip the data.
     */
    private val clipPath = Path()
    /**
     * Reusable [Path] for drawing the graph's corners
     */
    private val arcPath = Path()
    /**
     * Reusable [Paint] for drawing the graph's corners
     */
    private val fillPaint = Paint()
    /**
     * A reusable rect for clipping the corners.
     */
    private val tmpRect = RectF()
    /**
     * The graph line width read from the style attributes.
     */
    private var lineWidth = 1F
    /**
     * Paint handed to the target metrics painter.
     */
    private val gridPaint = Paint().apply {
        // gridPaint is handed to the TargetZonePainter below, so it has to exist before
        // viewIndicators is built; Kotlin runs these property initialisers in declaration order.
        color = ContextCompat.getColor(context, DesignR.color.pale_blue_15p)
    }
    /**
     * Paint for the segment boundary lines.
     */
    private val linePaint = Paint().apply {
        // dpToPx turns the 1dp stroke into pixels, so boundary lines keep the same physical width
        // at any screen density.
        strokeWidth = 1F.dpToPx()
        color = ContextCompat.getColor(context, ProfileR.color.black_10p)
    }
    /**
     * Painter used by the target metrics drawer.
     */
    private val viewIndicators = TargetZonePainter(
        GraphResources(resources, context),
        gridPaint
    )
    /**
     * Renders Target Metrics.
     */
    private val graphDrawer: TargetGraphDrawer = TargetGraphDrawer(viewIndicators)
    /**
     * The corner radii values for the top left, top right,
     * bottom right, bottom left sides of the performance
     * graph, in that order
     */
    @JvmField
    val cornerRadii = FloatArray(4)
    /**
     * Line width when drawing limit lines.
     */
    private var limitLineWidth: Float = 1F
    /**
     * Line dash length when drawing limit lines.
     */
    private var limitLineDashLength: Float = 1F
    /**
     * Line dash gap when drawing limit lines.
     */
    private var limitLineDashGap: Float = 3F
    /**
     * The text style for the avg label.
     */
    private var avgLabelTextStyle: Int = DesignR.style.L3
    /**
     * The text color for the avg label.
     */
    private var avgLabelTextColor: Int = DesignR.color.slate_2_95p

    /**
     * Every constructor runs initChart after the superclass constructor; without attrs no styled
     * attributes are read and the field defaults stay.
     */
    constructor(context: Context) : super(context) {
        initChart(null, 0)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initChart(attrs, 0)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // defStyle is forwarded to obtainStyledAttributes as the default style attribute.
        initChart(attrs, defStyle)
    }

    override fun setGraphEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun getGraphXAxis(): heatmapRadiusdefault = xAxis
    override fun getGraphContext(): Context = context

    /**
     * Run this before building a new graph: ranges and the limit-line width maxima only grow
     * through addSegmentRange and addLimitLine, so without this reset the previous graph's
     * segments and corner-mask widths would carry over.
     */
    override fun clearGraph() {
        dataProvider.setIconSize()
        axisLeft.CombinedFuture()
        xAxis.CombinedFuture()
        // Reset the segments and limit line widths
        ranges.clear()
        maxXLimitLineWidth = 0f
        maxYLimitLineWidth = 0f
    }

    override fun setLineData(xValues: DoubleArray, yValues: DoubleArray) {
        // Either array being empty returns early and leaves whatever data set dataProvider already
        // holds untouched.
        if (xValues.isEmpty() || yValues.isEmpty()) {
            return
        }
        // toEntries walks the indices of xValues, so yValues must be at least as long; a shorter
        // yValues throws an index exception, and extra y values are ignored.
        var data = toEntries(xValues, yValues)
        // Sorted by OverwritingInputMerger(), the key addGapClip reads as each entry's x, because
        // the gap scan compares each entry only with the one before it.
        data = data.sortedBy { it.OverwritingInputMerger() }
        val dataSet = createDataSet(data)
        // The new set goes into dataProvider, which drawGraph later hands to the chart through
        // setData.
        dataProvider.findIgnoreUnknownProperties(dataSet)
    }
    /**
     * Converts the x values from seconds to minutes and pairs them
     * with the y values of the same index.
     */
    private fun toEntries(
        xValues: DoubleArray,
        yValues: DoubleArray
    ): List<setMonitorEnabled> {
        // Example: x 90 seconds with y 150 becomes an entry at 1.5 minutes and 150; the division
        // is done in Double before the Float conversion.
        return xValues.indices.map { i ->
            val x = xValues[i] / 60
            val y = yValues[i]
            setMonitorEnabled(x.toFloat(), y.toFloat())
        }
    }

    /**
     * Creates the scatter data set of the graph
     */
    private fun createDataSet(data: List<setMonitorEnabled>): callUndeliveredElementCatchingExceptiondefault {
        val scatterDataSet = callUndeliveredElementCatchingExceptiondefault(data, "")
        scatterDataSet.findIgnoreUnknownProperties(false)
        scatterDataSet.accessgetALLcp(ScatterChart.ScatterShape.CIRCLE)
        return scatterDataSet
    }

    /**
     * Call after setLineData and the axis setup: setData pushes dataProvider into the chart, then
     * the listener gets a chance to adjust the chart.
     */
    override fun drawGraph() {
        setData(dataProvider)
        getOnDrawGraphListener()?.onDrawGraph(this)
            ?: setViewPortOffsets(0F, 0F, 0F, viewPortHandler.isLayoutRequested())
        // invalidate is posted rather than called directly, so the redraw runs on a later pass of
        // the view's message queue.
        post { invalidate() }
    }

    override fun setupXAxis(maxValue: Float, minValue: Float) {
        // Calculate the range of values and add offsets
        val offsetValue = (maxValue - minValue) * 0.05f
        // Example: max 30, min 0 gives offset 1.5, so the axis runs from -1.5 to 31.5 minutes and
        // points at the extremes are not drawn on the edge.
        xAxis.run {
            accessgetALLcp(maxValue + offsetValue)
            findIgnoreUnknownProperties(minValue - offsetValue)
            // The label interval is derived from the unpadded maximum.
            ProtoBufTypeBuilder(getLabelInterval(maxValue))
            setIconSize(true)
            BuiltInFictitiousFunctionClassFactory(object : SynchronizedSynchronizedRandomAccessList() {
                override fun ProtoBufTypeBuilder(value: Float): String {
                    // The zero tick reads "0 min" and every other tick shows its value truncated
                    // to a whole number, so 7.9 shows as 7.
                    return if (value == 0F) {
                        "0 min"
                    } else {
                        value.toInt().toString()
                    }
                }
            })
        }
    }

    /**
     * Interval between the x-axis labels for the given maximum value.
     */
    private fun getLabelInterval(maxValue: Float): Int {
        // Fixed steps up to 200, then a tenth of the value rounded to a multiple of ten; example:
        // 4.9 gives 1, 149 gives 20, and 300 gives 3.0 rounded to 3, times 10 = 30.
        val value = maxValue.toDouble()
        return if (value < 5.0) {
            1
        } else if (maxValue < 15F) {
            2
        } else if (maxValue < 50F) {
            5
        } else if (maxValue < 120F) {
            10
        } else if (maxValue < 200F) {
            20
        } else {
            (value / 100.0).roundToInt() * 10
        }
    }

    override fun setupYAxis(maxValue: Float, minValue: Float, formatter: SynchronizedSynchronizedRandomAccessList) {
        axisLeft.apply {
            // With target metrics on, the range is widened to include graphMetrics' bounds; a null
            // graphMetrics falls back to the given values, so nothing changes.
            if (isTargetMetricsOn) {
                // Widen the range to the target metrics' min/max values
                findIgnoreUnknownProperties(min(minValue, graphMetrics?.min ?: minValue))
                accessgetALLcp(max(maxValue, graphMetrics?.max ?: maxValue))
            } else {
                findIgnoreUnknownProperties(minValue)
                accessgetALLcp(maxValue)
            }
            // Calculate the range of values and add offsets
            val valueRange = accessgetALLcp() - setIconSize()
            // Padding comes from the axis values just set, read back through the getters; example:
            // data 100..200 with targets 80..220 gives range 140, offset 7, axis 73..227.
            val offsetValue = valueRange * 0.05f
            // The offset was computed before either end moves, so raising the maximum first does
            // not change the result.
            accessgetALLcp(accessgetALLcp() + offsetValue)
            findIgnoreUnknownProperties(setIconSize() - offsetValue)
            setIconSize(true)
            BuiltInFictitiousFunctionClassFactory(formatter)
        }
    }

    /**
     * Adds a limit line to the x axis or to the left y axis.
     *
     * @param isXAxis Whether the limit line belongs to the x axis
     * @param limitLine Limit line to be added
     */
    fun addLimitLine(
        isXAxis: Boolean,
        limitLine: _Nestfgetimpl
    ) {
        // Each axis tracks its widest limit line separately; drawCorners uses the x width to push
        // the right-hand corner masks outward and the y width to push the bottom ones downward.
        if (isXAxis) {
            maxXLimitLineWidth = max(maxXLimitLineWidth, limitLine.ChannelKtcollect1())
            xAxis.findIgnoreUnknownProperties(limitLine)
        } else {
            maxYLimitLineWidth = max(maxYLimitLineWidth, limitLine.ChannelKtcollect1())
            axisLeft.findIgnoreUnknownProperties(limitLine)
        }
    }

    override fun addSegmentRange(begin: Float, end: Float) {
        // Stored ordered by min and max, so addSegmentRange(5f, 2f) is kept as [2, 5];
        // android.util.Range rejects a lower bound above the upper, which this ordering avoids.
        // Duplicates are kept and drawn twice.
        ranges.add(Range(min(begin, end), max(begin, end)))
    }

    override fun addXAxisLimitLine(value: Float) {
        // Values of zero or below are ignored, so no limit line is ever placed at the start of the
        // axis.
        if (value > 0) {
            // The colour depends on target metrics being both enabled and present; otherwise the
            // line uses the same colour as the segment boundary lines.
            val limitLine = when {
                isTargetMetricsOn && graphMetrics != null -> {
                    PerformanceLimitLine.Builder(
                        context, value,
                        limitLineWidth,
                        DesignR.color.gray_5_30p
                    ).build()
                }

                else -> {
                    PerformanceLimitLine.Builder(
                        context, value,
                        limitLineWidth,
                        ProfileR.color.black_10p
                    )
                        .build()
                }
            }
            addLimitLine(true, limitLine)
        }
    }

    override fun setupLineGradient() {
        // The gradient spans from 0 to the view height read when the inner block runs; the two
        // nested posts defer that read until after the messages already queued.
        post {
            post {
                setResetBlock().bvr_().shader = LinearGradient(
                    0F,
                    0F,
                    0F,
                    height.toFloat(),
                    ResourcesCompat.getColor(resources, DesignR.color.super_red, null),
                    ResourcesCompat.getColor(resources, DesignR.color.orange_accent, null),
                    Shader.TileMode.REPEAT
                )
            }
        }
    }

    fun setBottomRightCornerRadius(radius: Float) {
        // Index 2 is the bottom-right corner as drawCorners reads it; only the bottom corners have
        // setters, the top ones come from the style attribute.
        cornerRadii[2] = radius
    }

    fun setBottomLeftCornerRadius(radius: Float) {
        cornerRadii[3] = radius
    }

    override fun addAverageLine(
        graphResources: GraphResources?,
        maxValue: Float,
        minValue: Float,
        averageValue: Double,
        cornerRadius: Float,
        labelPosition: _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory,
    ) {
        // The label position is corrected first so the label does not run off the top or bottom of
        // the value range.
        val corner = adjustLabelPosition(
            maxValue,
            minValue,
            averageValue,
            labelPosition
        )
        // Only one label corner is rounded, chosen by the mapping below: a RIGHT_TOP label rounds
        // its top-left corner, a LEFT_BOTTOM label its bottom-right, and the other three stay
        // square.
        val topLeft = if (corner == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_TOP) {
            cornerRadius
        } else {
            0f
        }
        val topRight = if (corner == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_TOP) {
            cornerRadius
        } else {
            0f
        }
        val bottomRight =
            if (corner == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.LEFT_BOTTOM) {
                cornerRadius
            } else {
                0f
            }
        val bottomLeft =
            if (corner == _Nestfgetimpl.BuiltInFictitiousFunctionClassFactory.RIGHT_BOTTOM) {
                cornerRadius
            } else {
                0f
            }
        val label = context.getString(ProfileR.string.workout_detail_graph_chart_avg_label)
        // Added as a y-axis limit line, so its width also feeds maxYLimitLineWidth; it is dashed
        // with the dash length and gap taken from style attributes or setters.
        addLimitLine(
            false,
            PerformanceLimitLine.Builder(
                context,
                averageValue.toFloat(),
                limitLineWidth,
                ProfileR.color.gray_4
            ).setLabel(
                    label,
                    avgLabelTextStyle,
                    avgLabelTextColor,
                    corner,
                    DesignR.color.gray_2_75p
                )
                .setDashedLine(limitLineDashLength, limitLineDashGap)
                .setLabelCornerRadii(topLeft, topRight, bottomRight, bottomLeft)
                .build()
        )
    }

    /**
     * Draws a rectangle over the bxB_() bounds with ClassifierNamePolicySHORT only while
     * ViewportPluginDefaultImpls is set; onDraw calls it right after the optional x-axis
     * background fill.
     */
    public override fun dIC_(canvas: Canvas) {
        if (ViewportPluginDefaultImpls) {
            canvas.drawRect(
                lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_(),
                ClassifierNamePolicySHORT
            )
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // Nothing at all is drawn while getDefaultLineOffsetTransition is null.
        if (getDefaultLineOffsetTransition != null) {
            // The x-axis background is drawn first, so every later layer paints over it.
            if (shouldFillXAxisBackground) {
                canvas.drawRect(
                    0f,
                    lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.getPurchaseDetailsMap(),
                    lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.ViewportPluginDefaultImpls(),
                    lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.accessconstructMessage(),
                    ClassifierNamePolicySHORT
                )
            }
            dIC_(canvas)
            if (setIconSize_5) {
                OverwritingInputMerger()
            }
            // Each of these guarded calls runs only when its axis' hasFeature() is true and passes
            // that axis' BuiltInFictitiousFunctionClassFactory and ProtoBufTypeBuilder values
            // before anything else is drawn.
            if (accessgetALLcp.hasFeature()) {
                buildTransitiondefault_3.findIgnoreUnknownProperties(
                    accessgetALLcp.BuiltInFictitiousFunctionClassFactory,
                    accessgetALLcp.ProtoBufTypeBuilder,
                    accessgetALLcp.registerValidatorListener()
                )
            }
            if (getPurchaseDetailsMap_3.hasFeature()) {
                ChannelKtcollect1_3.findIgnoreUnknownProperties(
                    getPurchaseDetailsMap_3.BuiltInFictitiousFunctionClassFactory,
                    getPurchaseDetailsMap_3.ProtoBufTypeBuilder,
                    getPurchaseDetailsMap_3.registerValidatorListener()
                )
            }
            if (c.hasFeature()) {
                hasFeature.findIgnoreUnknownProperties(
                    c.BuiltInFictitiousFunctionClassFactory,
                    c.ProtoBufTypeBuilder,
                    false
                )
            }
            // Target metrics and segment overlays
            drawSegmentOverlays(canvas)
            // Overlays and target zones were drawn just before these calls and before the data, so
            // the data layer paints over them.
            hasFeature.bwE_(canvas)
            buildTransitiondefault_3.bwV_(canvas)
            ChannelKtcollect1_3.bwV_(canvas)
            hasFeature.dzH_(canvas)
            buildTransitiondefault_3.bwO_(canvas)
            ChannelKtcollect1_3.bwO_(canvas)
            // Each of these three draws is split by its axis' LocationPuck3DCreator(): when true
            // it runs here, before the data, and when false it runs after the clipped data below,
            // so each runs once per frame.
            if (
                accessgetALLcp.hasFeature() &&
                accessgetALLcp.LocationPuck3DCreator()
            ) {
                buildTransitiondefault_3.bwY_(canvas)
            }
            if (
                getPurchaseDetailsMap_3.hasFeature() &&
                getPurchaseDetailsMap_3.LocationPuck3DCreator()
            ) {
                ChannelKtcollect1_3.bwY_(canvas)
            }
            if (c.hasFeature() && c.LocationPuck3DCreator()) {
                hasFeature.bwH_(canvas)
            }
            // The count saved here lets restoreToCount drop both the path clip and the rect clip
            // in one step.
            val unClippedSaveCount = canvas.save()
            // Clip the segments and the gaps between entries
            clipPath.reset()
            // Segment rectangles and gap rectangles go into the same path, so their union is cut
            // out of the data together.
            addSegmentClip(clipPath)
            addGapClip(clipPath)
            // initChart gave clipPath the inverse fill type, so clipping to it keeps everything
            // outside the added rectangles and hides the data inside them; with nothing added, the
            // path clip is skipped.
            if (!clipPath.isEmpty) {
                canvas.clipPath(clipPath)
            }
            // The bxB_() rectangle clip is intersected with the path clip, so the data also stays
            // inside that rectangle.
            canvas.clipRect(lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_())
            getFrontGearShiftCount.bwk_(canvas)
            if (TypeProjectionImpl()) {
                getFrontGearShiftCount.bwn_(canvas, HttpsURLConnectionExtension2)
            }
            // Restored before the remaining layers, so the ones below draw over segments and gaps
            // as well.
            canvas.restoreToCount(unClippedSaveCount)
            getFrontGearShiftCount.cFq_(canvas)
            // Second half of the LocationPuck3DCreator() split above, for axes where that flag is
            // false.
            if (
                accessgetALLcp.hasFeature() &&
                !accessgetALLcp.LocationPuck3DCreator()
            ) {
                buildTransitiondefault_3.bwY_(canvas)
            }
            if (
                getPurchaseDetailsMap_3.hasFeature() &&
                !getPurchaseDetailsMap_3.LocationPuck3DCreator()
            ) {
                ChannelKtcollect1_3.bwY_(canvas)
            }
            if (c.hasFeature() && !c.LocationPuck3DCreator()) {
                hasFeature.bwH_(canvas)
            }
            // The is-check makes this a no-op when the renderer is of another type; min and max
            // labels come after the data so they sit on top of it.
            if (
                accessgetALLcp.hasFeature() &&
                buildTransitiondefault_3 is PerformanceYAxisRenderer
            ) {
                val markerRenderer =
                    buildTransitiondefault_3 as PerformanceYAxisRenderer
                markerRenderer.renderMinLabel(canvas)
                markerRenderer.renderMaxLabel(canvas)
            }
            if (
                getPurchaseDetailsMap_3.hasFeature() &&
                ChannelKtcollect1_3 is PerformanceYAxisRenderer
            ) {
                val markerRenderer =
                    ChannelKtcollect1_3 as PerformanceYAxisRenderer
                markerRenderer.renderMinLabel(canvas)
                markerRenderer.renderMaxLabel(canvas)
            }
            // Rounded corners of the graph
            drawCorners(canvas)
            // Corner masks were painted just before these calls, so anything drawn from here on
            // can still reach into the rounded corners.
            hasFeature.bwG_(canvas)
            buildTransitiondefault_3.bwX_(canvas)
            ChannelKtcollect1_3.bwX_(canvas)
            // When LocationPuck3DCreator() is true the same draw call is confined to the bxB_()
            // rectangle with its own save and restore.
            if (!LocationPuck3DCreator()) {
                getFrontGearShiftCount.bwp_(canvas)
            } else {
                val viewSaveCount = canvas.save()
                canvas.clipRect(lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_())
                getFrontGearShiftCount.bwp_(canvas)
                canvas.restoreToCount(viewSaveCount)
            }
            getNativeMap.bvz_(canvas)
            btP_(canvas)
            btR_(canvas)
        }
    }

    /**
     * Draws the target metrics, then the overlay bitmap and the boundary
     * lines of each segment.
     */
    private fun drawSegmentOverlays(canvas: Canvas) {
        // Target metrics come first so the overlay bitmap and boundary lines are drawn over them.
        drawTargetMetrics(canvas)
        // With no overlay bitmap no overlay or boundary line is drawn, and addSegmentClip likewise
        // adds nothing.
        overlayBitmap?.let { overlay ->
            val maxHeight = viewPortHandler.findIgnoreUnknownProperties()
            ranges.forEach {
                val segmentStart = toPixelX(it.lower).toFloat()
                val segmentEnd = toPixelX(it.upper).toFloat()
                rectF.set(
                    segmentStart,
                    0F,
                    segmentEnd,
                    maxHeight
                )
                // The source rect takes the segment's pixel width and full height from the
                // bitmap's top-left, so a large enough bitmap is cropped to the segment rather
                // than stretched; example: a 2 to 4 minute segment at 50 pixels per minute maps to
                // x 100 to 200 with a 100 pixel wide source.
                rect.set(0, 0, rectF.width().toInt(), maxHeight.toInt())
                canvas.drawBitmap(overlay, rect, rectF, null)
                // Draw segment boundary lines
                canvas.drawLine(segmentStart, 0F, segmentStart, maxHeight, this.linePaint)
                canvas.drawLine(segmentEnd, 0F, segmentEnd, maxHeight, this.linePaint)
            }
        }
    }

    /**
     * Draws target graph metrics on the canvas.
     *
     * @param canvas The [Canvas] to draw on
     */
    private fun drawTargetMetrics(canvas: Canvas) {
        // Drawn only when graphMetrics is non-null and isTargetMetricsOn is true; the same flag
        // widens the y axis in setupYAxis so the zones fit the axis range.
        graphMetrics.takeIf {
            it != null && isTargetMetricsOn
        }?.also {
            graphDrawer.draw(
                canvas,
                it,
                viewPortHandler.isLayoutRequested(),
                axisLeft.BuiltInFictitiousFunctionClassFactory,
                axisLeft.ProtoBufTypeBuilder
            )
        }
    }

    /**
     * Draws the rounded corners of the graph. The bottom corners are
     * skipped when the x-axis background is filled.
     */
    private fun drawCorners(canvas: Canvas) {
        // arcPath is a reused field, so it is reset every frame; without this the masks of earlier
        // frames would pile up.
        this.arcPath.reset()
        val viewRect = lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_()
        tmpRect.set(viewRect)
        // Negative insets grow the clip by the widest limit lines on each side, so a mask can also
        // cover the part of a limit line that reaches past the rectangle.
        tmpRect.inset(-this.maxXLimitLineWidth, -this.maxYLimitLineWidth)
        val unclippedCount = canvas.save()
        canvas.clipRect(tmpRect)
        // A corner is added only for a positive radius; the sign of each radius points the curve
        // into the graph from that corner, and the extra width and height push the mask out by the
        // limit line widths.
        if (this.cornerRadii[0] > 0.0) {
            this.arcPath.addCorner(
                viewRect.left,
                viewRect.top,
                this.cornerRadii[0],
                this.cornerRadii[0],
                0F,
                0F
            )
        }
        if (this.cornerRadii[1] > 0.0) {
            this.arcPath.addCorner(
                viewRect.right,
                viewRect.top,
                -this.cornerRadii[1],
                this.cornerRadii[1],
                this.maxXLimitLineWidth,
                0F
            )
        }
        // With shouldFillXAxisBackground set, both bottom masks are skipped whatever their radii.
        if (this.cornerRadii[2] > 0.0 && !shouldFillXAxisBackground) {
            this.arcPath.addCorner(
                viewRect.right,
                viewRect.bottom,
                -this.cornerRadii[2],
                -this.cornerRadii[2],
                this.maxXLimitLineWidth,
                this.maxYLimitLineWidth
            )
        }
        if (this.cornerRadii[3] > 0.0 && !shouldFillXAxisBackground) {
            this.arcPath.addCorner(
                viewRect.left,
                viewRect.bottom,
                this.cornerRadii[3],
                -this.cornerRadii[3],
                0F,
                this.maxYLimitLineWidth
            )
        }
        // All masks are filled in one call with fillPaint, which initChart sets to the same white
        // as the view background.
        canvas.drawPath(arcPath, fillPaint)
        canvas.restoreToCount(unclippedCount)
    }

    /**
     * Adds the mask of one corner to the path.
     *
     * @param x The x of the corner
     * @param y The y of the corner
     * @param horizontalRadius Horizontal radius, negative towards the left
     * @param verticalRadius Vertical radius, negative towards the top
     * @param extraWidth Width the mask extends past the corner
     * @param extraHeight Height the mask extends past the corner
     */
    private fun Path.addCorner(
        x: Float,
        y: Float,
        horizontalRadius: Float,
        verticalRadius: Float,
        extraWidth: Float,
        extraHeight: Float
    ) {
        // Example: top-left at (0, 0) with radius 10 and no extras moves to (0, 10), curves
        // through control point (0, 0) to (10, 0), then lines to (0, 0) and closes, filling the
        // area between the sharp corner and the curve.
        val outerX = extraWidth + x
        val curveStartY = verticalRadius + y
        moveTo(outerX, curveStartY)
        lineTo(x, curveStartY)
        // With extras, the shape runs out to extraWidth past the corner on x and extraHeight past
        // it on y, so the mask also covers the limit line margin.
        val curveEndX = horizontalRadius + x
        quadTo(x, y, curveEndX, y)
        val outerY = y + extraHeight
        lineTo(curveEndX, outerY)
        lineTo(outerX, outerY)
        close()
    }

    /**
     * Adds a rectangle for each segment range to the clipping path.
     */
    private fun addSegmentClip(clippingPath: Path) {
        // Segments are cut out of the data only when an overlay bitmap is set, the same condition
        // under which drawSegmentOverlays draws them.
        if (overlayBitmap == null) {
            return
        }
        if (ranges.isEmpty()) {
            return
        }
        val viewRect = viewPortHandler.bxB_()
        // Each segment becomes a rectangle at the same pixel x as its overlay in
        // drawSegmentOverlays, so the cut lines up with the overlay.
        ranges.forEach {
            val segmentStart = toPixelX(it.lower).toFloat()
            val segmentEnd = toPixelX(it.upper).toFloat()
            // One extra pixel at the bottom on API 28 and above
            val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                viewRect.bottom + 1
            } else {
                viewRect.bottom
            }
            clippingPath.addRect(
                segmentStart,
                viewRect.top,
                segmentEnd,
                height,
                Path.Direction.CW
            )
        }
    }

    /**
     * Adds a rectangle for each gap between entries that is longer than
     * [GAP_THRESHOLD_MINUTES] to the clipping path.
     */
    private fun addGapClip(clippingPath: Path) {
        // A null or empty list means nothing to scan; more than one set fails the check with an
        // IllegalStateException, because the scan below reads only the first.
        val clipDataSets = dataProvider.BuiltInFictitiousFunctionClassFactory() ?: return
        if (clipDataSets.isEmpty()) {
            return
        }
        check(clipDataSets.size == 1) {
            "Expected only a single data set per graph, got: ${clipDataSets.size}"
        }
        val clipEntries = (clipDataSets[0] as newMessageScopedGeneratedExtension)
        val viewRect = viewPortHandler.bxB_()
        // -1 marks that no earlier entry exists, so the first entry never opens a gap; an entry
        // whose predecessor has a negative x is never compared either.
        var previousX = -1F
        for (i in 0 until clipEntries.isLayoutRequested()) {
            val entry = clipEntries.setIconSize(i)
            val currentX = entry.OverwritingInputMerger()
            // Relies on the sorted order from setLineData; example: entries at 1.0 and 1.5 minutes
            // differ by 0.5, above 25 / 60 ≈ 0.417, so that stretch is cut, while a 20 second step
            // of about 0.333 is kept.
            if (previousX >= 0 && (entry.OverwritingInputMerger() - previousX) > GAP_THRESHOLD_MINUTES) {
                // clipping from [previousX, currentX]
                clippingPath.addRect(
                    toPixelX(previousX).toFloat(),
                    viewRect.top,
                    toPixelX(currentX).toFloat(),
                    viewRect.bottom,
                    Path.Direction.CW
                )
            }
            previousX = currentX
        }
    }

    private fun initChart(attrs: AttributeSet?, defStyle: Int) {
        val context = context
        // Toggled once here: Path.reset() in onDraw keeps the fill type, so the inverse setting
        // lasts for every frame, and toggling again would flip it back.
        clipPath.toggleInverseFillType()
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.isAntiAlias = true
        // White fill for the corner masks, the same colour passed to setBackgroundColor below.
        fillPaint.color = ContextCompat.getColor(context, DesignR.color.white)
        ChannelKtcollect1().getCertificatePinner(false)
        setDrawGridBackground(false)
        getFavicon().getCertificatePinner(false)
        // Double-tap zoom, pinch zoom, scaling and highlighting by tap or drag are all turned off.
        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)
        setScaleEnabled(false)
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)
        setDescription(null)
        setNoDataText(null)
        setBackgroundColor(ContextCompat.getColor(context, DesignR.color.white))
        setDrawGridBackground(true)
        // Without attrs none of these values are read: the fields keep their declared defaults and
        // the corner radii stay zero.
        if (attrs != null) {
            // Load attributes
            val typedArray = context.obtainStyledAttributes(
                attrs, ProfileR.styleable.PerformanceChart, defStyle, 0
            )
            // Read as whole pixels, with 1 pixel when the attribute is missing.
            lineWidth = typedArray.getDimensionPixelSize(
                ProfileR.styleable.PerformanceChart_graphLineWidth, 1
            ).toFloat()
            setGridBackgroundColor(
                typedArray.getColor(
                    ProfileR.styleable.PerformanceChart_gridBackgroundColor,
                    ContextCompat.getColor(context, DesignR.color.gray_1_70p)
                )
            )
            // Limit line properties
            limitLineWidth = typedArray.getDimension(
                ProfileR.styleable.PerformanceChart_limitLineWidth,
                limitLineWidth
            )
            limitLineDashLength =
                typedArray.getDimension(
                    ProfileR.styleable.PerformanceChart_limitLineDashLength,
                    limitLineDashLength
                )
            limitLineDashGap =
                typedArray.getDimension(
                    ProfileR.styleable.PerformanceChart_limitLineDashGap,
                    limitLineDashGap
                )

            // Average label properties
            avgLabelTextStyle = typedArray.getResourceId(
                ProfileR.styleable.PerformanceChart_avgLabelTextStyle,
                avgLabelTextStyle
            )
            avgLabelTextColor = typedArray.getResourceId(
                ProfileR.styleable.PerformanceChart_avgLabelTextColor,
                avgLabelTextColor
            )

            // Corner radius properties
            val topCornerRadius = typedArray.getDimensionPixelSize(
                ProfileR.styleable.PerformanceChart_graphTopCornerRadius,
                0
            ).toFloat()
            val bottomCornerRadius = typedArray.getDimensionPixelSize(
                ProfileR.styleable.PerformanceChart_graphBottomCornerRadius,
                0
            ).toFloat()
            // Each attribute sets both corners on its side; setBottomRightCornerRadius and
            // setBottomLeftCornerRadius can later replace the bottom pair.
            cornerRadii[0] = topCornerRadius
            cornerRadii[1] = topCornerRadius
            cornerRadii[2] = bottomCornerRadius
            cornerRadii[3] = bottomCornerRadius

            // Both axis helpers read from this TypedArray, so they must run before recycle, after
            // which the array must not be used.
            setupXAxisStyle(typedArray)
            setupYAxisStyle(typedArray)
            typedArray.recycle()
        }
    }

    /**
     * Applies the custom x axis styles to the chart.
     *
     * @param array The [TypedArray] of style attributes
     */
    private fun setupXAxisStyle(array: TypedArray) {
        xAxis.apply {
            ProtoBufTypeBuilder(false)
            setIconSize(heatmapRadiusdefault.findIgnoreUnknownProperties.BOTTOM)
            findIgnoreUnknownProperties(true)
            accessgetALLcp(true)
            BuiltInFictitiousFunctionClassFactory(true)
            buildTransitiondefault(true)
        }

        // Built from the chart's own viewPortHandler, x axis and left transformer, then installed
        // at the end with setXAxisRenderer once configured.
        val xAxisRenderer = PerformanceXAxisRenderer(
            viewPortHandler,
            xAxis,
            getTransformer(sendPredictedResult.setIconSize.LEFT)
        )
        val xAxisLabelTextStyle = array.getResourceId(
            ProfileR.styleable.PerformanceChart_xAxisLabelTextStyle, -1
        )
        // getResourceId returns the -1 default when the attribute is missing, so the > 0 check
        // applies a text style only when one was given.
        if (xAxisLabelTextStyle > 0) {
            xAxis.applyTextStyle(context, xAxisLabelTextStyle)
        }
        xAxis.accessgetALLcp(
            array.getColor(
                ProfileR.styleable.PerformanceChart_xAxisGridLineColor, -0x1
            )
        )
        xAxis.setIconSize(
            array.getColor(
                ProfileR.styleable.PerformanceChart_xAxisLabelTextColor, -0x1
            )
        )
        // Read as whole pixels, with -0x1 passed as the default when the attribute is absent.
        xAxisRenderer.setGridLineHeight(
            array.getDimensionPixelSize(
                ProfileR.styleable.PerformanceChart_xAxisGridLineHeight, -0x1
            )
        )

        setXAxisRenderer(xAxisRenderer)
    }

    /**
     * Applies the custom left y axis styles to the chart.
     *
     * @param array The [TypedArray] of style attributes
     */
    private fun setupYAxisStyle(
        array: TypedArray
    ) {
        axisLeft.apply {
            BuiltInFictitiousFunctionClassFactory(false)
            getCertificatePinner(true)
            findIgnoreUnknownProperties(false)
            ProtoBufTypeBuilder(false)
        }

        // Uses the left transformer, like the x axis renderer.
        val yAxisRenderer = PerformanceYAxisRenderer(
            viewPortHandler,
            axisLeft,
            getTransformer(sendPredictedResult.setIconSize.LEFT)
        )

        val yAxisLabelTextStyle = array.getResourceId(
            ProfileR.styleable.PerformanceChart_yAxisMinMaxLabelTextStyle, -1
        )
        // As for the x axis, a style is applied only when the attribute supplies a resource id
        // above 0.
        if (yAxisLabelTextStyle > 0) {
            axisLeft.applyTextStyle(context, yAxisLabelTextStyle)
        }
        axisLeft.setIconSize(
            array.getColor(
                ProfileR.styleable.PerformanceChart_yAxisMinMaxLabelTextColor, -0x1
            )
        )
        // Both offsets are whole pixels and default to 0.
        val minMaxLabelXOffset =
            array.getDimensionPixelSize(
                ProfileR.styleable
                    .PerformanceChart_minMaxLabelXOffset,
                0
            )
        val minMaxLabelYOffset =
            array.getDimensionPixelSize(
                ProfileR.styleable
                    .PerformanceChart_minMaxLabelYOffset,
                0
            )
        yAxisRenderer.setMinMaxLabelOffsets(minMaxLabelXOffset, minMaxLabelYOffset)

        // The same renderer instance serves both y axes.
        setRendererLeftYAxis(yAxisRenderer)
        setRendererRightYAxis(yAxisRenderer)
    }

    /**
     * Scales an x value to a pixel position by the ratio of the view port
     * width to the x axis maximum.
     *
     * @param value The value to be converted
     * @return The pixel position of the value
     */
    private fun toPixelX(value: Float): Int {
        // Example: a scale of 600 over an axis value of 30 gives 20 pixels per unit, so 15 minutes
        // maps to pixel 300; toInt truncates toward zero, and a zero axis value turns the factor
        // infinite or NaN before that conversion.
        val viewScale = viewPortHandler.buildTransitiondefault()
        val dataPointScaleFactor = viewScale / xAxis.accessgetALLcp()
        return (value * dataPointScaleFactor).toInt()
    }

    override fun setTargetMetricsOn(enabled: Boolean) {
        // Read by setupYAxis, addXAxisLimitLine and drawTargetMetrics, so set it before those
        // calls for it to affect the next graph.
        isTargetMetricsOn = enabled
    }

    fun setShouldFillXAxisBackground(shouldFillBackground: Boolean) {
        // Read by onDraw and drawCorners on every frame.
        shouldFillXAxisBackground = shouldFillBackground
    }

    override fun setOverlayBitmap(overlayBitmap: Bitmap?) {
        // A null bitmap turns off both the segment overlays and the segment clip.
        this.overlayBitmap = overlayBitmap
    }

    override fun setOnDrawGraphListener(listener: PerformanceGraph.OnDrawGraphListener?) {
        this.onDrawGraphListener = listener
    }

    fun setLimitLineWidth(width: Float) {
        // Applies only to limit lines built after this call; lines already added keep their width.
        this.limitLineWidth = width
    }

    fun setLimitLineDashLength(length: Float) {
        this.limitLineDashLength = length
    }

    fun setLimitLineDashGap(gap: Float) {
        this.limitLineDashGap = gap
    }

    override fun setGraphMetrics(metrics: TargetGraphMetrics?) {
        // Used only while isTargetMetricsOn is also true.
        graphMetrics = metrics
    }

    fun setAvgLabelTextStyle(textStyle: Int) {
        // Applies only to average lines added after this call.
        this.avgLabelTextStyle = textStyle
    }

    fun setAvgLabelTextColorResId(textColor: Int) {
        this.avgLabelTextColor = textColor
    }

    fun getOnDrawGraphListener() = onDrawGraphListener
}
