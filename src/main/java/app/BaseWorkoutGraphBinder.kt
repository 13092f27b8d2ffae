/*
 * Binds one performance metric of a workout into a detail graph view, together with its best and
 * average value labels. bindMetric is the entry point. It adjusts padding, fills the text views,
 * looks up target metrics by the metric's slug, and calls setupGraph, which builds graph data and
 * configures axes, the limit line and ride segments before redrawing. onViewsBound sets the
 * background, the limit-label corner radius and fixed view-port offsets, so it should run before
 * any metric is bound. The overlay bitmap is cached in a field between loadOverlayBitmap and
 * releaseOverlayBitmap.
 */
package app

import o.ResourceResolver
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

/**
 * Subclasses supply the graph view and may override isLineGradientEnabled or setupGraph to change
 * how the graph is built.
 */
internal abstract class BaseWorkoutGraphBinder(
    private val resourceProvider: ResourceProvider,
    private val valueFormatter: MetricValueFormatter,
    private val graphStyle: GraphStyle
) : BaseViewBinder() {

    protected val container: View by
        getDelegatedViewFinder().bindView(WorkoutDetailsR.id.container, View::class)

    private val graphTitleView: TextView by
        getDelegatedViewFinder().bindView(WorkoutDetailsR.id.graph_title, TextView::class)

    private val bestLabelView: TextView by
        getDelegatedViewFinder().bindView(WorkoutDetailsR.id.best_label, TextView::class)

    private val bestView: TextView by
        getDelegatedViewFinder().bindView(WorkoutDetailsR.id.best, TextView::class)

    private val averageLabelView: TextView by
        getDelegatedViewFinder().bindView(WorkoutDetailsR.id.average_label, TextView::class)

    private val averageView: TextView by
        getDelegatedViewFinder().bindView(WorkoutDetailsR.id.average, TextView::class)

    // Where the limit line label is drawn depends on the graph style.
    private val limitLabelPosition: GraphLimitLabel.Position =
        if (graphStyle == GraphStyle.Compact ||
            graphStyle == GraphStyle.Summary ||
            graphStyle == GraphStyle.Minimal
        ) {
            GraphLimitLabel.Position.LEFT_BOTTOM
        } else {
            GraphLimitLabel.Position.RIGHT_BOTTOM
        }

    /**
     * The field is private and fixed at true, so a subclass turns the gradient off only by
     * overriding isLineGradientEnabled.
     */
    private val lineGradientEnabled: Boolean = true
    /**
     * Stays 0f until onViewsBound reads the dimension, so limit lines added before that get a
     * radius of 0.
     */
    private var limitLabelCornerRadius: Float = 0f
    /**
     * Held so that repeated loadOverlayBitmap calls decode only once until releaseOverlayBitmap
     * clears it.
     */
    private var overlayBitmap: Bitmap? = null

    protected abstract fun getGraphView(): WorkoutDetailGraphView

    protected open fun isLineGradientEnabled(): Boolean {
        return lineGradientEnabled
    }

    /**
     * A held bitmap makes this a no-op, but a failed decode leaves the field null, so the next
     * call tries again and hands the view null meanwhile.
     */
    fun loadOverlayBitmap() {
        if (overlayBitmap == null) {
            val resources = root.resources
            val mBitmap = loadFloorSegmentPattern(resources)
            overlayBitmap = mBitmap
            getGraphView().setOverlayBitmap(mBitmap)
        }
    }

    /**
     * The bitmap is recycled before the field is cleared, and the view is then given the now-null
     * field in place of the recycled bitmap.
     */
    fun releaseOverlayBitmap() {
        overlayBitmap?.recycle()
        overlayBitmap = null
        getGraphView().setOverlayBitmap(overlayBitmap)
    }

    override fun onViewsBound(boundViews: BoundViews) {
        root.setBackgroundColor(
            (this@BaseWorkoutGraphBinder.resourceProvider as ResourceResolver).getColor(ColorsR.color.gray_1)
        )
        limitLabelCornerRadius =
                root.resources.getDimensionPixelSize(WorkoutDetailsR.dimen.workout_details_graph_limit_line_label_corner_radius)
                    .toFloat()
        // This listener runs on each draw and resets all four view-port offsets to zero every
        // time.
        getGraphView().setOnDrawGraphListener(object : WorkoutDetailGraphView.OnDrawGraphListener {
            override fun onDrawGraph(workoutDetailGraphView: WorkoutDetailGraphView) {
                this@BaseWorkoutGraphBinder.getGraphView().setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f)
            }
        })

        // Interaction is turned off once at bind time, so the graph is display-only.
        getGraphView().setInteractionEnabled(false)
    }

    // The overlay is optional, so running out of memory while decoding it leaves it out.
    private fun loadFloorSegmentPattern(resources: Resources): Bitmap? {
        try {
            return BitmapFactoryInstrumentation.decodeResource(
                resources,
                WorkoutDetailGraphR.drawable.floor_segment_pattern
            )
        } catch (oome: OutOfMemoryError) {
            return null
        }
    }

    protected open fun setupGraph(
        metric: GraphMetric,
        workout: Workout,
        performanceGraphData: PerformanceGraphData,
        targetMetricsData: TargetGraphMetrics?
    ) {
        prepareGraph(metric, workout, performanceGraphData, targetMetricsData)
        setupLineGraph(metric, workout, performanceGraphData, targetMetricsData)
    }

    fun bindMetric(
        workout: Workout,
        performanceGraphData: PerformanceGraphData,
        metric: GraphMetric
    ) {
        // Only the metric equal to the first entry from getGraphMetrics gets the large_20dp top
        // padding; the other sides keep their current padding, and an empty list matches no
        // metric.
        if (metric == PerformanceGraphMetrics.getGraphMetrics(performanceGraphData)
                .firstOrNull()
        ) {
            container.setPadding(
                container.getPaddingLeft(),
                resourceProvider.getDimensionPixelSize(DimensR.dimen.large_20dp),
                container.getPaddingRight(),
                container.getPaddingBottom()
            )
        }

        graphTitleView.setText(metric.getDisplayName())

        // Each label and its value are shown only when the value exists, and the text is set only
        // in that case, e.g. a maxValue is formatted with the slug and combined with the display
        // unit through the same two-argument string as the average.
        bestLabelView.exactlyVisibleIf(metric.maxValue != null)
        bestView.exactlyVisibleIf(metric.maxValue != null)
        metric.getMaxValue()?.let { maxValue -> bestView.setText(
            (resourceProvider as ResourceResolver).getString(
                WorkoutDetailGraphR.string.workout_detail_graph_chart_best_avg_value,
                valueFormatter.format(maxValue,
                    metric.getSlug()),
                metric.getDisplayUnit()
            )
        ) }

        averageLabelView.exactlyVisibleIf(metric.averageValue != null)
        averageView.exactlyVisibleIf(metric.averageValue != null)
        metric.getAverageValue()?.let { averageValue -> averageView.setText(
            (resourceProvider as ResourceResolver).getString(
                WorkoutDetailGraphR.string.workout_detail_graph_chart_best_avg_value,
                valueFormatter.format(averageValue,
                    metric.getSlug()),
                metric.getDisplayUnit()
            )
        ) }
        // A slug with no target metrics yields null, which flows into setupGraph and
        // setGraphMetrics unchanged.
        val targetMetricsData =
            performanceGraphData.getTargetMetricsForSlug(metric.getSlug())
        setupGraph(metric, workout, performanceGraphData, targetMetricsData)
    }

    private fun prepareGraph(
        metric: GraphMetric,
        workout: Workout,
        performanceGraphData: PerformanceGraphData,
        targetGraphMetrics: TargetGraphMetrics?
    ) {

    }

    /**
     * Builds graph data through MetricGraphDataFactory. The view is reset before any axis,
     * gradient, limit line, data or segment is added, and redraw is called only after all of them.
     */
    private fun setupLineGraph(
        metric: GraphMetric,
        workout: Workout,
        performanceGraphData: PerformanceGraphData,
        targetGraphMetrics: TargetGraphMetrics?
    ) {
        val metricGraphData =
            MetricGraphDataFactory.create(
                metric,
                workout,
                performanceGraphData,
                valueFormatter
            ).toGraphData()
        getGraphView().resetGraph()
        getGraphView().setTargetMetricsOn(true)
        getGraphView().setGraphMetrics(targetGraphMetrics)
        if (isLineGradientEnabled()) {
            getGraphView().setupLineGradient()
        }
        // The X axis is in minutes, e.g. a duration of 1,800,000 ms gives 30f.
        getGraphView().setupXAxis(millisToMinutes(performanceGraphData.getDuration()))
        getGraphView().getGraphDecoration().setEnabled(false)
        configureYAxis(getGraphView().getGraphContext(), metricGraphData)
        getGraphView().setLineData(
            metricGraphData.getDataPoints(),
            metricGraphData.getValues()
        )
        performanceGraphData.getSegmentList()?.let{ segmentList -> 
            drawSegments(segmentList, performanceGraphData.getDuration()) }
        getGraphView().redraw()
    }

    /**
     * The Y axis range and interval come from the same MetricGraphData that later bounds the limit
     * line.
     */
    private fun configureYAxis(context: Context, metricGraphData: MetricGraphData) {
        getGraphView().setupYAxis(
            metricGraphData.getMinY(),
            metricGraphData.getMaxY(),
            metricGraphData.getYAxisInterval()
        )
        // A limit line is added only when the data has values and a limit value exists. It uses
        // the stored corner radius and the style-based label position.
        if (GraphValues.hasValues(metricGraphData.getValues())) {
            val d = metricGraphData.getLimitValue()
            d?.let { getGraphView().addLimitLine(
                this@BaseWorkoutGraphBinder.resourceProvider as ResourceResolver,
                metricGraphData.getMinY(),
                metricGraphData.getMaxY(),
                it,
                limitLabelCornerRadius,
                limitLabelPosition
            ) }
        }
    }

    // Shades segments without metrics and marks boundaries between segments of the same kind.
    private fun drawSegments(segmentList: List<RideSegment>, duration: Long) {
        var previousSegment: RideSegment? = null
        for ((index, segment) in segmentList.withIndex()) {
            val isLastSegment = index == segmentList.size - 1
            // A segment without metrics is shaded from its start to its start plus its length. The
            // last segment instead runs to the workout end, e.g. with a duration of 1,800,000 ms
            // and a start of 1,500,000 ms the range is 25f to 30f.
            if (!segment.hasMetrics()) {
                val startTime = millisToMinutes(segment.getStartTimeOffset())
                val segmentLength = if (isLastSegment) {
                    duration - segment.startTimeOffset
                } else {
                    segment.length
                }
                val endTime =
                    startTime + millisToMinutes(segmentLength)
                getGraphView().addNoMetricsRange(startTime, endTime)
            }
            // A divider is placed at a segment's start only when it and the previous segment are
            // both with or both without metrics; the first segment never gets one.
            if (previousSegment != null && previousSegment.hasMetrics() == segment.hasMetrics()) {
                getGraphView().addSegmentDivider(millisToMinutes(segment.getStartTimeOffset()))
            }
            previousSegment = segment
        }
    }

    private fun millisToMinutes(duration: Long): Float {
        // Float division keeps fractions, e.g. 90,000 ms gives 1.5f.
        return duration / 60000f
    }
}
