/*
 * Shows one workout performance metric as a line chart, with a title and optional best and average
 * values above it. Subclasses supply the chart, and onBind sets it up once by reading the label
 * corner radius, zeroing viewport offsets on every draw and making the chart non-interactive. bind
 * then fills the text views and calls drawGraph, which rebuilds the chart from the data each time.
 * The overlay bitmap is kept between calls, loaded by prepareOverlay and recycled by
 * releaseOverlay. Call onBind before bind, because the target-line label uses the corner radius
 * that onBind reads.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.raltabex.dto.RideSegment
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.getTargetMetricsForSlug

abstract class WorkoutGraphView(
    private val strings: StringResolver,
    private val formatter: ValueFormatter,
    private val alignment: GraphAlignment,
) : GraphViewBase() {

    protected val container: View by viewBinder().bind(GraphRes.Ids.container, View::class)
    private val graphTitleView: TextView by viewBinder().bind(GraphRes.Ids.graph_title, TextView::class)
    private val bestLabelView: TextView by viewBinder().bind(GraphRes.Ids.best_label, TextView::class)
    private val bestView: TextView by viewBinder().bind(GraphRes.Ids.best, TextView::class)
    private val averageLabelView: TextView by viewBinder().bind(GraphRes.Ids.average_label, TextView::class)
    private val averageView: TextView by viewBinder().bind(GraphRes.Ids.average, TextView::class)

    protected abstract fun chart(): GraphChart

    private var overlayBitmap: Bitmap? = null
    private var cornerRadius = 0f
    /**
     * The Start, Center and End alignments put the target-line label at the left bottom corner,
     * and any other alignment puts it at the right bottom.
     */
    private val labelPosition: LimitLabel.Corner = when (alignment) {
        GraphAlignment.Start,
        GraphAlignment.Center,
        GraphAlignment.End,
        -> LimitLabel.Corner.LEFT_BOTTOM
        else -> LimitLabel.Corner.RIGHT_BOTTOM
    }

    override fun onBind(graphContainer: GraphContainer) {
        rootView().setBackgroundColor(strings.getColor(BaseRes.Colors.gray_1))
        cornerRadius = rootView().resources.getDimensionPixelSize(
            GraphRes.Dimens.workout_details_graph_limit_line_label_corner_radius,
        ).toFloat()

        // The offsets are reset inside the draw callback, so every redraw starts with zero offsets
        // on all four sides.
        chart().setOnDrawGraphListener(object : GraphChart.OnDrawGraphListener {
            override fun onDrawGraph(graph: GraphChart) {
                chart().setViewPortOffsets(0f, 0f, 0f, 0f)
            }
        })
        chart().setInteractive(false)
    }

    /**
     * The decode runs only while no bitmap is held, so repeated calls reuse the same bitmap. After
     * a failed decode the field stays null, and the next call tries again.
     */
    fun prepareOverlay() {
        if (overlayBitmap == null) {
            overlayBitmap = loadOverlay(rootView().resources)
            chart().setOverlayBitmap(overlayBitmap)
        }
    }

    /**
     * The bitmap is recycled first, then the field and the chart's reference are cleared. This
     * stops the chart from drawing a recycled bitmap, and the next prepareOverlay call decodes a
     * fresh one.
     */
    fun releaseOverlay() {
        overlayBitmap?.apply {
            recycle()
        }
        overlayBitmap = null
        chart().setOverlayBitmap(overlayBitmap)
    }

    open protected fun hasLineGradient(): Boolean = true

    fun bind(workout: Workout, data: PerformanceGraphData, metric: GraphMetric) {
        val metrics = GraphMetrics.metricsOf(data)
        // Only the first metric of this data gets the large top padding. Every other metric keeps
        // its current top padding.
        if (metric == metrics.firstOrNull()) {
            container.setPadding(
                container.paddingLeft,
                strings.getDimenPixels(SpacingRes.Dimens.large),
                container.paddingRight,
                container.paddingBottom
            )
        }
        graphTitleView.setText(metric.displayName)
        // The label and value views are hidden together when a value is null, and their text is
        // not updated in that case.
        setVisible(bestLabelView, metric.maxValue != null)
        setVisible(bestView, metric.maxValue != null)
        metric.maxValue?.let { bestView.text = strings.getString(DetailsRes.Strings.workout_detail_graph_chart_best_avg_value, formatter.format(it, metric.slug), metric.displayUnit) }
        setVisible(averageLabelView, metric.averageValue != null)
        setVisible(averageView, metric.averageValue != null)
        metric.averageValue?.let { averageView.text = strings.getString(DetailsRes.Strings.workout_detail_graph_chart_best_avg_value, formatter.format(it, metric.slug), metric.displayUnit) }

        val targets = data.getTargetMetricsForSlug(metric.slug)
        drawGraph(metric, workout, data, targets)
    }

    private fun loadOverlay(resources: Resources): Bitmap? {
        return try {
            BitmapFactoryInstrumentation.decodeResource(resources, DetailsRes.Drawables.floor_segment_pattern)
        } catch (e: OutOfMemoryError) {
            // Without enough memory the overlay is skipped; prepareOverlay tries again on its next call.
            null
        }
    }

    open protected fun drawGraph(metric: GraphMetric, workout: Workout, data: PerformanceGraphData, targets: TargetGraphMetrics?) {
        drawMarkers(metric, workout, data, targets)
        drawLines(metric, workout, data, targets)
    }

    private fun drawLines(metric: GraphMetric, workout: Workout, data: PerformanceGraphData, targets: TargetGraphMetrics?) {
        // The graph data is built before the chart is reset, and that data supplies the y range,
        // the labels and the line values below.
        val graphData = GraphDataFactory.create(metric, workout, data, formatter).build()

        // The chart is reset first so that limit lines and highlights from an earlier bind don't
        // pile up on the new graph.
        chart().reset()
        chart().setTargetMetricsOn(true)
        chart().setGraphMetrics(targets)
        if (hasLineGradient()) {
            chart().setupLineGradient()
        }
        chart().setupXAxis(data.duration.msToMinutes())
        chart().xAxis().setEnabled(false)
        drawYAxis(chart().context, graphData)
        chart().setLineData(graphData.lineValues(), graphData.xLabels())

        data.segmentList?.let { drawSegments(it, data.duration) }

        // All changes are made before this call, which redraws the chart once with everything in
        // place.
        chart().invalidate()
    }

    private fun drawYAxis(context: Context, data: GraphData) {
        // The y axis is always set up. The target line is added only when the x labels hold
        // something and the data has a target.
        chart().setupYAxis(data.minY(), data.maxY(), data.yStep())

        if (!LabelUtils.hasLabels(data.xLabels())) {
            return
        }

        val target = data.target() ?: return
        chart().setTargetLine(strings, data.minY(), data.maxY(), target, cornerRadius, labelPosition)
    }

    private fun drawSegments(segments: List<RideSegment>, totalDuration: Long) {
        var previous: RideSegment? = null
        // For example, with a total duration of 1,800,000 ms and a last segment starting at
        // 1,200,000 ms, the segment's length becomes 600,000 ms, so it is highlighted from minute
        // 20 to minute 30.
        segments.forEachIndexed { i, segment ->
            val lastSegment = i == segments.size - 1
            if (!segment.hasMetrics()) {
                val length = if (lastSegment) totalDuration - segment.startTimeOffset else segment.length
                val startX = segment.startTimeOffset.msToMinutes()
                // Despite its name, endX holds the segment's length in minutes, so the highlight
                // ends at startX + endX.
                val endX = length.msToMinutes()
                chart().setHighlight(startX, startX + endX)
            }
            // The first segment never gets a line, because previous is null and the null result
            // never equals a Boolean.
            if (previous?.hasMetrics() == segment.hasMetrics()) {
                // Draw a division line only when the neighboring segments both have metrics or both lack them.
                chart().addLine(segment.startTimeOffset.msToMinutes())
            }
            previous = segment
        }
    }

    // Milliseconds to minutes on the graph's x axis.
    private fun Long.msToMinutes(): Float = this / 60000f

    private fun drawMarkers(metric: GraphMetric, workout: Workout, data: PerformanceGraphData, targets: TargetGraphMetrics?) {
    }

}
