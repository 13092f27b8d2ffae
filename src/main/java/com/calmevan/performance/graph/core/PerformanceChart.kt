/*
 * A line chart view that plots a single sample series against time and layers extra graphics over
 * it: a target-metrics band, bitmap-filled highlight ranges, limit and dashed average lines with
 * labels, and filled rounded corners. Callers feed it through setLineData, the axis setup methods
 * and the limit methods, then call updateGraph, which assigns the data and posts an invalidate.
 * onDraw does not call the base implementation; it runs the chart's renderers in its own order,
 * clipping the series out of highlight ranges and data gaps. setTargetMetricsOn and
 * setGraphMetrics should come before setupYAxis and addXAxisLimit, because those read the flag and
 * the metrics at call time. clearGraph clears the highlight ranges and label offsets, but keeps
 * metrics, the overlay bitmap and the corner radii.
 */
package com.calmevan.performance.graph.core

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
import com.github.mikephil.charting.charts.LineChart
import com.raltabex.dto.cues.TargetGraphMetrics
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import o.DesignR
import o.DisplayUtils
import o.Entry
import o.GraphResources
import o.LimitLine
import o.LimitLineFactory
import o.LineData
import o.LineDataSet
import o.PerformanceGraphR
import o.PerformanceGraphView
import o.PerformanceXAxisRenderer
import o.PerformanceYAxisRenderer
import o.TargetMetricColorUtils
import o.TargetMetricsBitmapRenderer
import o.TargetMetricsRenderer
import o.TextStyleUtils
import o.ValueFormatter
import o.XAxis
import o.YAxis

/**
 * Performance graph as a Custom view.
 *
 */
internal class PerformanceChart : LineChart, PerformanceGraphView {
    /**
     * Holds the data sets handed to the chart in updateGraph. addSegmentRects throws at draw time
     * unless it holds exactly one set, so repeated setLineData calls need a clearGraph between
     * them.
     */
    private val lineData = LineData()
    /**
     * Ranges in x-axis units, each stored with lower <= upper by addHighlightRange. They are
     * emptied only by clearGraph.
     */
    private val highlightRanges = ArrayList<Range<Float>>()
    private var onDrawGraphListener: PerformanceGraphView.OnDrawGraphListener? = null
    /**
     * Read when setupYAxis, addXAxisLimit and drawGraph are called, so changing it affects only
     * later calls.
     */
    private var targetMetricsOn = false // graph shown with target metrics
    /**
     * Image drawn inside each highlight range. While it is null, neither the overlay nor the
     * highlight clip is produced.
     */
    private var overlayBitmap: Bitmap? = null

    /**
     * These objects are reused on every draw instead of being allocated in onDraw.
     */
    private val srcRect = Rect()
    private val bitmapDstRect = RectF()
    /**
     * Set to inverse fill in initFromAttributes. Path.reset keeps the fill type, so the rectangles
     * added each frame mark the areas to exclude from the clip.
     */
    private val clipPath = Path()
    /**
     * Supplies the range that setupYAxis widens to and the input for drawGraph and updateShader.
     * It is also forwarded to graphRenderer by setGraphMetrics.
     */
    private var graphMetrics: TargetGraphMetrics? = null
    private val roundedPath = Path()
    /**
     * Index 2 is the bottom-right corner in drawRoundedBackground. The value takes effect on the
     * next draw.
     */
    fun setBottomRightCornerRadius(bottomRightRadius: Float) {
        cornerRadii[2] = bottomRightRadius
    }

    /**
     * Paints the corner wedges in drawRoundedBackground. initFromAttributes sets it to a white
     * fill and stroke.
     */
    private val fillPaint = Paint()
    private val backgroundRect = RectF()
    fun setBottomLeftCornerRadius(bottomLeftRadius: Float) {
        cornerRadii[3] = bottomLeftRadius
    }

    /**
     * Read from attributes as whole pixels and converted to dp in createDataSet. The default is 1f
     * when no attributes are given.
     */
    private var graphLineWidth = 1f

    private val gridPaint = Paint().apply {
        color = ContextCompat.getColor(context, DesignR.color.pale_blue_15p)
    }
    /**
     * Draws the vertical edges of each highlight range. It is 1dp wide.
     */
    private val rangeLinePaint = Paint().apply {
        strokeWidth = DisplayUtils.dpToPx(1f)
        color = ContextCompat.getColor(context, PerformanceGraphR.color.black_10p)
    }

    /**
     * Shares gridPaint with the chart. bitmapRenderer wraps this same instance, so the metrics set
     * here reach drawGraph.
     */
    private val graphRenderer =
        TargetMetricsRenderer(GraphResources(resources, context), gridPaint)
    private val bitmapRenderer = TargetMetricsBitmapRenderer(graphRenderer)
    /**
     * When true, onDraw fills an extra rect first, and drawRoundedBackground leaves both bottom
     * corners square.
     */
    private var fillXAxisBackground = false

    // Set 4 corners for radius
    private var topOffset = 0f
    /**
     * Order is top-left, top-right, bottom-right, bottom-left, matching the corners in
     * drawRoundedBackground. All four start at 0, which means no rounding.
     */
    @JvmField
    val cornerRadii = FloatArray(4)
    /**
     * Largest ChannelKtcollect1() among labels added with upper false. drawRoundedBackground uses
     * it as the vertical outset. topOffset, despite its name, is the horizontal outset.
     */
    private var bottomOffset = 0f

    /**
     * These limit-line settings are read when a line is built. Changing them later does not alter
     * lines already added.
     */
    private var limitLineWidth = 1f
    private var limitLineDashLength = 1f
    private var limitLineDashGap = 3f
    private var avgLabelTextStyle = DesignR.style.L3
    private var avgLabelTextColorResId = DesignR.color.slate_2_95p

    /**
     * Property initializers run after the super constructor and before this body, so the paints
     * and fields already exist when initFromAttributes runs.
     */
    constructor(context: Context) : super(context) {
        initFromAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
        defStyle) {
        initFromAttributes(attrs, defStyle)
    }

    override fun setGraphEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun getGraphXAxis(): XAxis {
        return a()
    }

    override fun getGraphContext(): Context {
        return context
    }

    /**
     * Resets the label offsets to 0, so the next limit lines compute them afresh. Radii, metrics,
     * the overlay bitmap and the flags are kept.
     */
    override fun clearGraph() {
        lineData.setIconSize()
        getCertificatePinner().CombinedFuture()
        a().CombinedFuture()
        highlightRanges.clear()
        topOffset = 0f
        bottomOffset = 0f
    }

    /**
     * Returns without adding anything if either array is empty. Values are paired by index over
     * minutes, so a shorter metrics array throws IndexOutOfBoundsException, and extra metrics are
     * ignored.
     */
    override fun setLineData(minutes: DoubleArray, metrics: DoubleArray) {
        if (minutes.isEmpty() || metrics.isEmpty()) {
            return
        }
        // Sorting ascending by OverwritingInputMerger(), the value addSegmentRects reads as each
        // entry's position, makes gaps be measured between neighbours.
        val sortedDataSet = toEntries(minutes, metrics).sortedBy {
            it.OverwritingInputMerger()
        }
        lineData.findIgnoreUnknownProperties(createDataSet(sortedDataSet))
    }

    /**
     * The order matters: data is assigned first, then the listener or the default viewport
     * offsets, then the invalidate.
     */
    override fun updateGraph() {
        data = lineData
        // The run block supplies zero left, top and right offsets when no listener is set, because
        // the elvis operator then sees null.
        getOnDrawGraphListener()?.onDrawGraph(this) ?: run {
            setViewPortOffsets(0f, 0f, 0f, throwIndexOverflow().isLayoutRequested())
        }
        // postUpdate posts again, so invalidate runs two main-queue turns after this call.
        post { postUpdate(this) }
    }

    /**
     * The step comes from axisStep(max), for example max 45 gives a step of 5.
     */
    override fun setupXAxis(max: Float, min: Float) {
        a().apply {
            findIgnoreUnknownProperties(0f)
            accessgetALLcp(max)
            ProtoBufTypeBuilder(axisStep(max))
            setIconSize(true)
            // 0 shows as "0 min" and negative values as empty. Other values are truncated, so 12.7
            // shows as "12".
            setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when {
                        value == 0f -> "0 min"
                        value < 0f -> ""
                        else -> value.toInt().toString()
                    }
                }
            })
        }
    }

    /**
     * Without target metrics the given min and max are used as they are. With target metrics the
     * range is widened so it also covers graphMetrics.
     */
    override fun setupYAxis(max: Float, min: Float, formatter: ValueFormatter?) {
        getCertificatePinner().let {
            if (!targetMetricsOn) {
                it.findIgnoreUnknownProperties(min)
                it.accessgetALLcp(max)
                it.setIconSize(true)
                it.setValueFormatter(formatter)
                return
            }

            // Example: min 100, max 180 and metrics 90..170 give 90..180. Null metrics leave the
            // range unchanged.
            val minWithMetrics = graphMetrics?.min ?: min
            val optimalMin = kotlin.math.min(min, minWithMetrics)
            it.findIgnoreUnknownProperties(optimalMin)

            val maxWithMetrics = graphMetrics?.max ?: max
            val optimalMax = kotlin.math.max(max, maxWithMetrics)
            it.accessgetALLcp(optimalMax)

            it.setIconSize(true)
            it.setValueFormatter(formatter)
        }
    }

    /**
     * Ends may come in either order. For example, (8, 3) is stored as 3..8.
     */
    override fun addHighlightRange(start: Float, end: Float) {
        highlightRanges.add(Range(kotlin.math.min(start, end), kotlin.math.max(start, end)))
    }

    /**
     * Limits of zero or below are ignored. The colour depends on both targetMetricsOn and
     * graphMetrics being set.
     */
    override fun addXAxisLimit(limit: Float) {
        if (limit > 0f) {
            val label: LimitLine = if (targetMetricsOn && graphMetrics != null) {
                LimitLineFactory.Builder(context, limit, limitLineWidth, DesignR.color.gray_5_30p).build()
            } else {
                LimitLineFactory.Builder(context, limit, limitLineWidth, PerformanceGraphR.color.black_10p).build()
            }
            // These are added with upper true, so the label's extent can raise topOffset.
            applyLabel(true, label)
        }
    }

    override fun setGraphMetrics(metrics: TargetGraphMetrics?) {
        graphMetrics = metrics
        graphRenderer.setGraphMetrics(metrics)
    }

    override fun setupLineGradient() {
        post { updateShader(this) }
    }

    /**
     * mvW and mvH are passed to resolveAlignment as maxX and minX, and duration is passed as
     * pointX. The line is then built at duration.
     */
    override fun setAverageLine(
        marker: GraphResources?,
        mvW: Float,
        mvH: Float,
        duration: Double,
        inset: Float,
        alignment: LimitLine.LimitLabelPosition
    ) {
        val finalAlignment = resolveAlignment(mvW, mvH, duration, alignment)

        // Only the one margin matching the final alignment receives inset. For example, LEFT_TOP
        // gets only a top margin. Any other position gets no margins.
        val leftMargin = if (finalAlignment == LimitLine.LimitLabelPosition.RIGHT_TOP) inset else 0f
        val topMargin = if (finalAlignment == LimitLine.LimitLabelPosition.LEFT_TOP) inset else 0f
        val bottomMargin = if (finalAlignment == LimitLine.LimitLabelPosition.LEFT_BOTTOM) inset else 0f
        val rightMargin = if (finalAlignment == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) inset else 0f
        val avgLabel = context.getString(PerformanceGraphR.string.workout_detail_graph_chart_avg_label)
        val label = LimitLineFactory.Builder(context, duration.toFloat(), limitLineWidth, PerformanceGraphR.color.gray_4)
            .label(
                avgLabel, avgLabelTextStyle, avgLabelTextColorResId,
                finalAlignment, DesignR.color.gray_2_75p)
            .dash(limitLineDashLength, limitLineDashGap)
            .labelInsets(
                leftMargin, topMargin, bottomMargin, rightMargin
            )
            .build()

        // This is added with upper false, so the label's extent can raise bottomOffset.
        applyLabel(false, label)
    }

    /**
     * Fills the rect from bxB_ with ClassifierNamePolicySHORT when ViewportPluginDefaultImpls is
     * set. onDraw calls it near the start, so it sits under everything drawn afterwards.
     */
    override fun dIC_(canvas: Canvas) {
        if (ViewportPluginDefaultImpls) {
            canvas.drawRect(lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_(), ClassifierNamePolicySHORT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn, not even the background fills, while getDefaultLineOffsetTransition is
        // null.
        if (getDefaultLineOffsetTransition == null) {
            return
        }

        if (fillXAxisBackground) {
            canvas.drawRect(0f, lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.getPurchaseDetailsMap(), lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.ViewportPluginDefaultImpls(), lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.accessconstructMessage(), ClassifierNamePolicySHORT)
        }
        // These calls run under the fills above, so later draws cover them.
        dIC_(canvas)

        if (setIconSize_5) {
            OverwritingInputMerger()
        }
        // Each group below is paired by hasFeature() with its renderer, and the two guarded pairs
        // keep the same pattern throughout onDraw.
        if (accessgetALLcp.hasFeature()) {
            buildTransitiondefault_3.findIgnoreUnknownProperties(accessgetALLcp.BuiltInFictitiousFunctionClassFactory, accessgetALLcp.ProtoBufTypeBuilder, accessgetALLcp.registerValidatorListener())
        }
        if (getPurchaseDetailsMap_3.hasFeature()) {
            ChannelKtcollect1_3.findIgnoreUnknownProperties(getPurchaseDetailsMap_3.BuiltInFictitiousFunctionClassFactory, getPurchaseDetailsMap_3.ProtoBufTypeBuilder, getPurchaseDetailsMap_3.registerValidatorListener())
        }
        if (c.hasFeature()) {
            hasFeature.findIgnoreUnknownProperties(c.BuiltInFictitiousFunctionClassFactory, c.ProtoBufTypeBuilder, false)
        }
        // The target band and highlight overlays go down before the grid and axis draws that
        // follow.
        drawHighlights(canvas)
        hasFeature.bwE_(canvas)
        buildTransitiondefault_3.bwV_(canvas)
        ChannelKtcollect1_3.bwV_(canvas)

        hasFeature.dzH_(canvas)
        buildTransitiondefault_3.bwO_(canvas)
        ChannelKtcollect1_3.bwO_(canvas)

        // A LocationPuck3DCreator() result of true draws these before the clipped block. The
        // matching false branches below draw them after it, so the flag decides whether they end
        // up under or over the series.
        if (accessgetALLcp.hasFeature() && accessgetALLcp.LocationPuck3DCreator()) {
            buildTransitiondefault_3.bwY_(canvas)
        }
        if (getPurchaseDetailsMap_3.hasFeature() && getPurchaseDetailsMap_3.LocationPuck3DCreator()) {
            ChannelKtcollect1_3.bwY_(canvas)
        }
        if (c.hasFeature() && c.LocationPuck3DCreator()) {
            hasFeature.bwH_(canvas)
        }

        // Between save and restoreToCount, drawing is kept out of the highlight and gap rectangles
        // and inside the rect from bxB_.
        val save = canvas.save()
        clipPath.reset()
        fillHighlightPath(clipPath)
        addSegmentRects(clipPath)
        // The inverse clip is skipped when no rectangle was added.
        if (!clipPath.isEmpty) {
            canvas.clipPath(clipPath)
        }
        canvas.clipRect(lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_())
        getFrontGearShiftCount.bwk_(canvas)
        if (TypeProjectionImpl()) {
            getFrontGearShiftCount.bwn_(canvas, HttpsURLConnectionExtension2)
        }
        // Restoring here lets the following calls draw without the highlight and gap exclusion.
        canvas.restoreToCount(save)
        getFrontGearShiftCount.cFq_(canvas)

        if (accessgetALLcp.hasFeature() && !accessgetALLcp.LocationPuck3DCreator()) {
            buildTransitiondefault_3.bwY_(canvas)
        }
        if (getPurchaseDetailsMap_3.hasFeature() && !getPurchaseDetailsMap_3.LocationPuck3DCreator()) {
            ChannelKtcollect1_3.bwY_(canvas)
        }
        if (c.hasFeature() && !c.LocationPuck3DCreator()) {
            hasFeature.bwH_(canvas)
        }
        // finally draw labels and announcements
        if (accessgetALLcp.hasFeature() && PerformanceYAxisRenderer::class.java.isAssignableFrom(buildTransitiondefault_3.javaClass)) {
            // The cast runs only after isAssignableFrom has confirmed the runtime class. Labels
            // and announcements are drawn after the series, so they sit above it.
            val normalLineRenderer = buildTransitiondefault_3 as PerformanceYAxisRenderer
            normalLineRenderer.drawLabels(canvas)
            normalLineRenderer.drawAnnouncements(canvas)
        }
        if (getPurchaseDetailsMap_3.hasFeature() && PerformanceYAxisRenderer::class.java.isAssignableFrom(ChannelKtcollect1_3.javaClass)) {
            val normalLineRenderer = ChannelKtcollect1_3 as PerformanceYAxisRenderer
            normalLineRenderer.drawLabels(canvas)
            normalLineRenderer.drawAnnouncements(canvas)
        }

        // Round the graph background corners; the clip extends beyond the content rect by the label offsets.
        drawRoundedBackground(canvas)

        // Draw elements that needs to go over the rounded background
        hasFeature.bwG_(canvas)
        // These run after drawRoundedBackground, so the corner fill cannot cover them.
        buildTransitiondefault_3.bwX_(canvas)
        ChannelKtcollect1_3.bwX_(canvas)

        // When LocationPuck3DCreator() is true, bwp_ is limited to the rect from bxB_. Otherwise
        // it may draw outside it.
        if (LocationPuck3DCreator()) {
            val saveInner = canvas.save()
            canvas.clipRect(lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_())
            getFrontGearShiftCount.bwp_(canvas)
            canvas.restoreToCount(saveInner)
        } else {
            getFrontGearShiftCount.bwp_(canvas)
        }

        getNativeMap.bvz_(canvas)
        btP_(canvas)
        btR_(canvas)
    }

    /**
     * Draws the target band first, then, for each highlight range, the overlay bitmap between the
     * two range edges and a line on each edge.
     */
    private fun drawHighlights(canvas: Canvas) {
        drawGraph(canvas)
        val segmentOverlay = overlayBitmap ?: return
        // Each overlay spans from y 0 down to this value.
        val top = throwIndexOverflow().findIgnoreUnknownProperties()

        for (range in highlightRanges) {
            val dstLeft = toPixelX(range.lower).toFloat()
            val dstRight = toPixelX(range.upper).toFloat()
            bitmapDstRect.set(dstLeft, 0f, dstRight, top)
            // The source has the same size as the destination, so the bitmap is copied from its
            // top-left corner without scaling. For example, a 120 × 300 destination reads bitmap
            // pixels 0..120 × 0..300.
            srcRect.set(0, 0, bitmapDstRect.width().toInt(), top.toInt())
            canvas.drawBitmap(segmentOverlay, srcRect, bitmapDstRect, null)
            canvas.drawLine(dstLeft, 0f, dstLeft, top, rangeLinePaint)
            canvas.drawLine(dstRight, 0f, dstRight, top, rangeLinePaint)
        }
    }

    /**
     * Draws nothing unless both graphMetrics is set and targetMetricsOn is true. The two values
     * from getCertificatePinner() are passed alongside the metrics.
     */
    private fun drawGraph(canvas: Canvas) {
        val metrics = graphMetrics ?: return
        if (!targetMetricsOn) return
        bitmapRenderer.draw(canvas, metrics, throwIndexOverflow().isLayoutRequested(), getCertificatePinner().BuiltInFictitiousFunctionClassFactory, getCertificatePinner().ProtoBufTypeBuilder)
    }
    /**
     * Helper function to round the corner of the graph rect. The workflow is as follows:
     * 1. Draw a larger RectF around the original rect
     * 2. Clip to the larger rect
     * 3. Draw outside the original rect with the background color
     */
    private fun drawRoundedBackground(canvas: Canvas) {
        // The path is rebuilt on every draw from the current radii and offsets.
        roundedPath.reset()
        val rectF = lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2.bxB_()

        backgroundRect.set(rectF)
        // The rect grows by topOffset on the left and right and by bottomOffset on the top and
        // bottom, because RectF.inset takes the horizontal amount first.
        backgroundRect.inset(-topOffset, -bottomOffset)
        val save = canvas.save()
        // Clip to the larger rect
        canvas.clipRect(backgroundRect)

        // A corner is drawn only when its radius is positive. The bottom two are also skipped
        // while fillXAxisBackground is set.
        if (cornerRadii[0] > 0.0) {
            addRoundedCorner(roundedPath, rectF.left, rectF.top, cornerRadii[0], cornerRadii[0], 0f, 0f)
        }
        if (cornerRadii[1] > 0.0) {
            addRoundedCorner(roundedPath, rectF.right, rectF.top, -cornerRadii[1], cornerRadii[1], topOffset, 0f)
        }
        if (cornerRadii[2] > 0.0 && !fillXAxisBackground) {
            addRoundedCorner(roundedPath, rectF.right, rectF.bottom, -cornerRadii[2], -cornerRadii[2], topOffset, bottomOffset)
        }
        if (cornerRadii[3] > 0.0 && !fillXAxisBackground) {
            addRoundedCorner(roundedPath, rectF.left, rectF.bottom, cornerRadii[3], -cornerRadii[3], 0f, bottomOffset)
        }

        // Only the wedges outside each curve are filled, inside the enlarged clip, so the content
        // inside the curves stays visible.
        canvas.drawPath(roundedPath, fillPaint)
        canvas.restoreToCount(save)
    }

    /**
     * The signs of xR and yR point toward the inside of the rect. The offsets stretch the wedge
     * out to the enlarged clip.
     */
    private fun addRoundedCorner(path: Path, startX: Float, startY: Float, xR: Float, yR: Float, offsetX: Float, offsetY: Float) {
        // Example for the top-right corner, with r 8 and topOffset 4: the path goes (right+4,
        // top+8) → (right, top+8), curves to (right-8, top), then goes to (right+4, top) and
        // closes.
        path.moveTo(startX + offsetX, startY + yR)
        path.lineTo(startX, startY + yR)
        // The control point is the corner itself, which makes the curve the rounded edge of the
        // wedge.
        path.quadTo(startX, startY, startX + xR, startY)
        path.lineTo(startX + xR, startY + offsetY)
        path.lineTo(startX + offsetX, startY + offsetY)
        path.close()
    }

    /**
     * Adds one rectangle per highlight range, spanning the full height of the rect from bxB_.
     * Combined with the inverse fill, this removes those columns from the clip.
     */
    private fun fillHighlightPath(path: Path) {
        if (overlayBitmap == null || highlightRanges.isEmpty()) {
            return
        }

        val rect = throwIndexOverflow().bxB_()

        // On API 28 and above each rectangle extends 1px below the bottom of the rect.
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 1 else 0

        for (range in highlightRanges) {
            val left = toPixelX(range.lower).toFloat()
            val right = toPixelX(range.upper).toFloat()
            path.addRect(left, rect.top, right, rect.bottom + extra, Path.Direction.CW)
        }
    }

    /**
     * Adds a rectangle for each pair of neighbouring entries that are more than
     * segmentGapThreshold apart, so the series is also clipped out across those gaps.
     */
    private fun addSegmentRects(path: Path) {
        val dataSets = lineData.BuiltInFictitiousFunctionClassFactory()
        if (dataSets.isNullOrEmpty()) {
            return
        }

        // Any count other than one throws here. An empty or null list is handled by returning
        // before this check.
        if (dataSets.size != 1) {
            throw IllegalStateException("Expected only a single data set per graph, got: ${dataSets.size}")
        }
        val dataSet = dataSets[0]
        val rect = throwIndexOverflow().bxB_()

        // The starting value of -1f means the first entry never forms a gap. This assumes
        // positions are not negative.
        var previousSecond = -1f
        for (i in 0 until dataSet.isLayoutRequested()) {
            val entry = dataSet.setIconSize(i)
            val second = entry.OverwritingInputMerger()

            val gap = second - previousSecond
            // Example: positions 2.0 then 2.5 differ by 0.5, which is more than about 0.4167, so
            // the columns from toPixelX(2.0) to toPixelX(2.5) are excluded.
            if (previousSecond >= 0f && gap > segmentGapThreshold) {
                val start = toPixelX(previousSecond).toFloat()
                val end = toPixelX(second).toFloat()
                path.addRect(start, rect.top, end, rect.bottom, Path.Direction.CW)
            }

            previousSecond = second
        }
    }

    private fun initFromAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Android's Path.toggleInverseFillType changes the default fill to inverse. reset in
        // onDraw keeps that fill type.
        clipPath.toggleInverseFillType()
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.isAntiAlias = true
        fillPaint.color = ContextCompat.getColor(context, DesignR.color.white)
        ChannelKtcollect1().getCertificatePinner(false)
        setDrawGridBackground(false)
        getFavicon().getCertificatePinner(false)
        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)
        setScaleEnabled(false)
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)
        setDescription(null)
        setNoDataText(null)
        setBackgroundColor(ContextCompat.getColor(context, DesignR.color.white))
        setDrawGridBackground(true)
        // With no attributes, the defaults above stay in place, the corners stay square, and
        // neither PerformanceXAxisRenderer nor PerformanceYAxisRenderer is installed.
        if (attrs == null) {
            return
        }

        val a = context.obtainStyledAttributes(attrs, PerformanceGraphR.styleable.PerformanceChart, defStyle, 0)
        // getDimensionPixelSize returns whole pixels. The default is 1px.
        graphLineWidth =
            a.getDimensionPixelSize(PerformanceGraphR.styleable.PerformanceChart_graphLineWidth, 1).toFloat()
        setGridBackgroundColor(a.getColor(PerformanceGraphR.styleable.PerformanceChart_gridBackgroundColor, ContextCompat.getColor(context, DesignR.color.gray_1_70p)))
        limitLineWidth = a.getDimension(PerformanceGraphR.styleable.PerformanceChart_limitLineWidth, limitLineWidth)
        limitLineDashLength = a.getDimension(PerformanceGraphR.styleable.PerformanceChart_limitLineDashLength, limitLineDashLength)
        limitLineDashGap = a.getDimension(PerformanceGraphR.styleable.PerformanceChart_limitLineDashGap, limitLineDashGap)
        avgLabelTextStyle = a.getResourceId(PerformanceGraphR.styleable.PerformanceChart_avgLabelTextStyle, avgLabelTextStyle)
        avgLabelTextColorResId = a.getResourceId(PerformanceGraphR.styleable.PerformanceChart_avgLabelTextColor, avgLabelTextColorResId)
        val topCornerRadius =
            a.getDimensionPixelSize(PerformanceGraphR.styleable.PerformanceChart_graphTopCornerRadius, 0).toFloat()
        val bottomCornerRadius =
            a.getDimensionPixelSize(PerformanceGraphR.styleable.PerformanceChart_graphBottomCornerRadius, 0).toFloat()
        // The top radius fills indices 0 and 1 and the bottom radius fills 2 and 3. The bottom
        // pair can be overridden later through the setters.
        cornerRadii[0] = topCornerRadius
        cornerRadii[1] = topCornerRadius
        cornerRadii[2] = bottomCornerRadius
        cornerRadii[3] = bottomCornerRadius

        applyStyleAttributes(a)
        applyYAxisStyle(a)
        // Both style methods read from the array, so it is recycled only after they return.
        a.recycle()
    }

    /**
     * Applies the fixed axis flags, then installs a PerformanceXAxisRenderer built with the
     * left-axis transformer.
     */
    private fun applyStyleAttributes(typedArray: TypedArray) {
        with(a()) {
            ProtoBufTypeBuilder(false)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            findIgnoreUnknownProperties(true)
            accessgetALLcp(true)
            BuiltInFictitiousFunctionClassFactory(true)
            buildTransitiondefault(true)
        }
        val base_xaxis = a()
        val renderer = accessgetALLcp(YAxis.AxisDependency.LEFT)
        val xAxisRenderer = PerformanceXAxisRenderer(throwIndexOverflow(), base_xaxis, renderer)
        val xAxisLabelTextStyle =
            typedArray.getResourceId(PerformanceGraphR.styleable.PerformanceChart_xAxisLabelTextStyle, -1)
        // A text style is applied only when the attribute names a resource.
        if (xAxisLabelTextStyle > 0) {
            TextStyleUtils.applyTextStyle(a(), context, xAxisLabelTextStyle)
        }

        // When the colour attributes are missing, getColor returns -1, which as an ARGB int is
        // opaque white.
        a().accessgetALLcp(
            typedArray.getColor(PerformanceGraphR.styleable.PerformanceChart_xAxisGridLineColor, -1))
        a().setIconSize(typedArray.getColor(PerformanceGraphR.styleable.PerformanceChart_xAxisLabelTextColor, -1))

        // A missing height attribute passes -1 on to the renderer.
        xAxisRenderer.setGridLineHeight(typedArray.getDimensionPixelSize(PerformanceGraphR.styleable.PerformanceChart_xAxisGridLineHeight, -1))
        setXAxisRenderer(xAxisRenderer)
    }

    private fun applyYAxisStyle(a: TypedArray) {
        with(getCertificatePinner()) {
            BuiltInFictitiousFunctionClassFactory(false)
            getCertificatePinner(true)
            findIgnoreUnknownProperties(false)
            ProtoBufTypeBuilder(false)
        }
        val renderer = getCertificatePinner()
        val v = throwIndexOverflow()
        val transform = accessgetALLcp(YAxis.AxisDependency.LEFT)
        // One PerformanceYAxisRenderer instance serves both the left and right axes, so offsets
        // and styling set on it apply to both.
        val labelAvgRenderer = PerformanceYAxisRenderer(v, renderer, transform)
        val labelTextStyle =
            a.getResourceId(PerformanceGraphR.styleable.PerformanceChart_yAxisMinMaxLabelTextStyle, -1)
        if (labelTextStyle > 0) {
            TextStyleUtils.applyTextStyle(renderer, context, labelTextStyle)
        }
        getCertificatePinner().setIconSize(
            a.getColor(PerformanceGraphR.styleable.PerformanceChart_yAxisMinMaxLabelTextColor, -1)
        )
        val minMaxLabelXOffsetPx: Int =
            a.getDimensionPixelSize(PerformanceGraphR.styleable.PerformanceChart_minMaxLabelXOffset, 0)
        val minMaxLabelYOffsetPx: Int =
            a.getDimensionPixelSize(PerformanceGraphR.styleable.PerformanceChart_minMaxLabelYOffset, 0)
        labelAvgRenderer.setMinMaxLabelOffsets(minMaxLabelXOffsetPx, minMaxLabelYOffsetPx)
        setRendererLeftYAxis(labelAvgRenderer)
        setRendererRightYAxis(labelAvgRenderer)
    }

    /**
     * Builds entries from [minutes] (divided by 60 for the X-value) and [metrics]; each Entry is
     * made up of an X-value and a metric value.
     */
    private fun toEntries(minutes: DoubleArray, metrics: DoubleArray): List<Entry> {
        // Example: inputs 90 and 72.0 give an Entry at x 1.5 with value 72.0.
        return minutes.indices.map {
            Entry((minutes[it] / 60).toFloat(), metrics[it].toFloat())
        }
    }

    /**
     * The empty label and the colour are fixed here. The line width comes from graphLineWidth,
     * converted from px to dp.
     */
    private fun createDataSet(dataSets: List<Entry>): LineDataSet {
        return LineDataSet(dataSets, "").apply {
            findIgnoreUnknownProperties(DisplayUtils.pxToDp(graphLineWidth))
            accessgetALLcp(false)
            findIgnoreUnknownProperties(false)
            setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            BuiltInFictitiousFunctionClassFactory(ContextCompat.getColor(context, PerformanceGraphR.color.slate_1))
        }
    }

    /**
     * Below 200, fixed tiers apply, for example 150 gives 20. Above that the step is max/100
     * rounded, times 10: 250 gives 30 and 340 gives 30.
     */
    private fun axisStep(max: Float): Int {
        return when {
            max < 5.0 -> 1
            max < 15f -> 2
            max < 50f -> 5
            max < 120f -> 10
            max < 200f -> 20
            else -> (max / 100.0).roundToInt() * 10
        }
    }

    /**
     * Scales by the ratio of the two values with no left offset, then truncates. For example, 600
     * and 30 give 20px per unit, so 7.5 maps to 150.
     */
    private fun toPixelX(minutes: Float): Int {
        val totalPixels = throwIndexOverflow().buildTransitiondefault()
        val totalDataPoints = a().accessgetALLcp()
        return (minutes * (totalPixels / totalDataPoints)).toInt()
    }

    override fun setTargetMetricsOn(isOn: Boolean) {
        this.targetMetricsOn = isOn
    }

    /**
     * This takes effect on the next draw.
     */
    fun setShouldFillXAxisBackground(value: Boolean) {
        this.fillXAxisBackground = value
    }

    /**
     * Passing null turns off both the highlight overlays and the highlight clip.
     */
    override fun setOverlayBitmap(bitmap: Bitmap?) {
        overlayBitmap = bitmap
    }

    override fun setOnDrawGraphListener(onDrawGraphListener: PerformanceGraphView.OnDrawGraphListener?) {
        this.onDrawGraphListener = onDrawGraphListener
    }

    fun setLimitLineWidth(limitLineWidth: Float) {
        this.limitLineWidth = limitLineWidth
    }

    fun setLimitLineDashLength(limitLineDashLength: Float) {
        this.limitLineDashLength = limitLineDashLength
    }

    fun setLimitLineDashGap(limitLineDashGap: Float) {
        this.limitLineDashGap = limitLineDashGap
    }

    fun setAvgLabelTextStyle(avgLabelTextStyle: Int) {
        this.avgLabelTextStyle = avgLabelTextStyle
    }

    fun setAvgLabelTextColorResId(avgLabelTextColorResId: Int) {
        this.avgLabelTextColorResId = avgLabelTextColorResId
    }

    override fun getOnDrawGraphListener(): PerformanceGraphView.OnDrawGraphListener? {
        return onDrawGraphListener
    }

    /**
     * Public entry for applyLabel. upper true goes to the axis that also widens topOffset.
     */
    fun addLimitLine(upper: Boolean, label: LimitLine) {
        applyLabel(upper, label)
    }

    /**
     * Each offset keeps the largest label extent seen since the last clearGraph. This lets the
     * rounded-corner clip reach past the content rect to cover labels.
     */
    private fun applyLabel(upper: Boolean, label: LimitLine) {
        if (!upper) {
            bottomOffset = kotlin.math.max(bottomOffset, label.ChannelKtcollect1())
            getCertificatePinner().addLimitLine(label)
        } else {
            topOffset = kotlin.math.max(topOffset, label.ChannelKtcollect1())
            a().addLimitLine(label)
        }
    }

    companion object {
        /**
         * Equals 25/60, about 0.4167 x-units. Since toEntries divides inputs by 60, this is a gap
         * of 25 input units.
         */
        private val segmentGapThreshold = 25 / TimeUnit.MINUTES.toSeconds(1).toDouble()

        /**
         * If [pointX] lies within 10% of the range above [minX], a bottom [alignment] is moved
         * to the top; if it lies within 10% of the range below [maxX], a top [alignment] is moved
         * to the bottom. Otherwise the supplied [alignment] is unchanged.
         */
        @JvmStatic
        fun resolveAlignment(
            maxX: Float,
            minX: Float,
            pointX: Double,
            alignment: LimitLine.LimitLabelPosition
        ): LimitLine.LimitLabelPosition {
            val blockSize = maxX - minX

            // Example: maxX 60, minX 0, pointX 4 gives 4/60 ≈ 0.067, so LEFT_BOTTOM becomes
            // LEFT_TOP. When the range is zero both flags are true, and the first branch wins.
            val closeToMax = blockSize == 0f || (pointX - minX) / blockSize < 0.1
            val closeToMin = blockSize == 0f || (maxX - pointX) / blockSize < 0.1

            return when {
                closeToMax -> when (alignment) {
                    LimitLine.LimitLabelPosition.LEFT_BOTTOM ->
                        LimitLine.LimitLabelPosition.LEFT_TOP
                    LimitLine.LimitLabelPosition.RIGHT_BOTTOM ->
                        LimitLine.LimitLabelPosition.RIGHT_TOP
                    else -> alignment
                }

                // Example: pointX 57 gives (60-57)/60 = 0.05, so RIGHT_TOP becomes RIGHT_BOTTOM.
                closeToMin -> when (alignment) {
                    LimitLine.LimitLabelPosition.LEFT_TOP ->
                        LimitLine.LimitLabelPosition.LEFT_BOTTOM
                    LimitLine.LimitLabelPosition.RIGHT_TOP ->
                        LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                    else -> alignment
                }

                else -> alignment
            }
        }

        /**
         * Posting a second time puts the invalidate after anything already queued when
         * updateGraph's own post ran.
         */
        private fun postUpdate(chart: PerformanceChart) {
            chart.post { invalidateChart(chart) }
        }

        private fun invalidateChart(chart: PerformanceChart) {
            chart.invalidate()
        }

        /** Draws a solid slate line when the target metric colors call for it, otherwise a red to orange gradient. */
        private fun updateShader(chart: PerformanceChart) {
            // A null graphMetrics, graphData or colour set takes the gradient branch.
            val metrics = chart.graphMetrics?.graphData?.targetMetricColors
            if (metrics != null && TargetMetricColorUtils.useSolidLine(metrics)) {
                chart.setResetBlock().bvr_().shader = null
                chart.setResetBlock().bvr_().color =
                    ResourcesCompat.getColor(chart.resources, DesignR.color.slate_2, null)
            } else {
                // The gradient runs from y 0 to the view height, which is read when the posted
                // call runs. Its first colour is at the top.
                chart.setResetBlock().bvr_().shader =
                    LinearGradient(
                        0f,
                        0f,
                        0f,
                        chart.height.toFloat(),
                        ResourcesCompat.getColor(chart.resources, DesignR.color.super_red, null),
                        ResourcesCompat.getColor(chart.resources, DesignR.color.orange_accent, null),
                        Shader.TileMode.REPEAT,
                    )
            }
        }
    }
}
