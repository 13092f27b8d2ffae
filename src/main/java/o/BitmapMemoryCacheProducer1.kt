/*
 * Draws a band chart onto a Canvas from the paired lower and upper series in TargetGraphMetrics.
 * drawGraph first checks that the two series are the same length and have at least two points.
 * drawLines then works out the plot bottom, an equal width for each section and the metric range.
 * drawSeries walks the pairs in order and passes the previous section's right edge, top and upper
 * value to drawPlotSection. drawPlotSection may add a connecting rectangle through drawRange
 * before drawing the section's own rectangle, using the paint that paintProvider gives for that
 * index.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import com.raltabex.dto.cues.TargetGraphMetrics
import timber.log.Timber

class BitmapMemoryCacheProducer1(
    private val paintProvider: ActionPaint
) {

    fun drawGraph(
        canvas: Canvas,
        chartMetrics: TargetGraphMetrics,
        seekBarPadding: Float,
        minMetric: Float,
        maxMetric: Float
    ) {
        if (hasValidData(chartMetrics)) {
            drawLines(canvas, chartMetrics, seekBarPadding, minMetric, maxMetric)
        }
    }

    private fun hasValidData(chartMetrics: TargetGraphMetrics): Boolean {
        if (chartMetrics.graphData.lower.size != chartMetrics.graphData.upper.size) {
            Timber.e(
                "Graph Data Mismatch: Lower = ${chartMetrics.graphData.lower.size}, " +
                    "Upper = ${chartMetrics.graphData.upper.size}"
            )
            return false
        }
        // At least two points are needed because drawSeries reads lower[1] to seed its first
        // previous top.
        if (chartMetrics.graphData.lower.size < 2) {
            Timber.e("Not Enough Graph Data")
            return false
        }
        return true
    }

    private fun drawLines(
        canvas: Canvas,
        chartMetrics: TargetGraphMetrics,
        seekBarPadding: Float,
        minMetric: Float,
        maxMetric: Float
    ) {
        // The plot bottom is the canvas height minus the seek bar padding, so the padding strip
        // below the plot stays clear.
        val plotBottom = computeYOffset(canvas, seekBarPadding)
        val sectionWidth = computeSectionWidth(canvas.width.toFloat(), chartMetrics)
        drawSeries(
            canvas = canvas,
            chartMetrics = chartMetrics,
            plotBottom = plotBottom,
            plotTop = maxMetric,
            metricRange = computeMetricRange(minMetric, maxMetric),
            sectionWidth = sectionWidth
        )
    }

    private fun computeYOffset(canvas: Canvas, seekBarPadding: Float): Float =
        canvas.height - seekBarPadding

    /**
     * Each point gets an equal share of the width; with a width of 1000 and 4 points, section i
     * spans from i*250 to (i+1)*250.
     */
    private fun computeSectionWidth(width: Float, chartMetrics: TargetGraphMetrics): Float =
        width / chartMetrics.graphData.upper.size

    private fun computeMetricRange(minMetric: Float, maxMetric: Float): Float =
        maxMetric - minMetric

    private fun drawSeries(
        canvas: Canvas,
        chartMetrics: TargetGraphMetrics,
        plotBottom: Float,
        plotTop: Float,
        metricRange: Float,
        sectionWidth: Float
    ) {
        var lastRight = 0.0f
        // This seed is replaced after the first section, and the first section never draws a
        // connector, so it only affects the first comparison in drawPlotSection.
        var lastTop = (plotBottom / metricRange) * (plotTop - chartMetrics.graphData.lower[1])
        // -1 marks that no previous value has been plotted yet
        var lastUpperMetric = -1.0f
        val colors = chartMetrics.graphData.targetMetricColors
        val useColors = colors != null && colors.isNotEmpty()
        forEachIndexedPair(
            chartMetrics.graphData.upper,
            chartMetrics.graphData.lower
        ) { index, upperMetric, lowerMetric ->
            val left = index * sectionWidth
            val right = left + sectionWidth
            // A value maps to y = plotBottom / range * (maxMetric - value); with plotBottom 200,
            // min 0 and max 100, a value of 100 gives 0 and a value of 25 gives 150, so larger
            // values sit higher.
            val top = (plotBottom / metricRange) * (plotTop - lowerMetric)
            val bottom = (plotBottom / metricRange) * (plotTop - upperMetric)
            drawPlotSection(
                index = index,
                left = left,
                right = right,
                top = top,
                bottom = bottom,
                upperMetric = upperMetric,
                sectionWidth = sectionWidth,
                canvas = canvas,
                useColors = useColors,
                lastRight = lastRight,
                lastTop = lastTop,
                lastUpperMetric = lastUpperMetric
            )
            // The previous section's values are carried forward so the next call can compare
            // against them.
            lastRight = right
            lastTop = top
            lastUpperMetric = upperMetric
        }
    }

    private fun drawPlotSection(
        index: Int,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        upperMetric: Float,
        sectionWidth: Float,
        canvas: Canvas,
        useColors: Boolean,
        lastRight: Float,
        lastTop: Float,
        lastUpperMetric: Float
    ) {
        val sectionPaint = paintProvider.getPaint(index)
        // This is true when this section's top y differs from the previous one.
        val hasChangedColor = lastTop != top
        val isFirstItem = lastUpperMetric == -1.0f
        // A connector is drawn only when there is no color list, the top has moved, the upper
        // value is not -1 and a section has already been plotted.
        if (!useColors && hasChangedColor &&
            upperMetric != -1.0f && !isFirstItem
        ) {
            drawRange(
                lastRight, lastTop, right, top, bottom, sectionWidth, canvas,
                sectionPaint
            )
        }
        canvas.drawRect(
            left, top, right, bottom,
            sectionPaint
        )
    }

    private fun drawRange(
        lastRight: Float,
        lastTop: Float,
        right: Float,
        top: Float,
        bottom: Float,
        sectionWidth: Float,
        canvas: Canvas,
        sectionPaint: Paint
    ) {
        // If the previous top lies lower on screen, the gap from the previous right edge to this
        // right edge is filled. Otherwise, if the previous top is above this bottom, the fill runs
        // down to the bottom and reaches one extra section width to the right. In any other case
        // nothing is drawn.
        if (lastTop > top) {
            canvas.drawRect(
                lastRight,
                top,
                right,
                lastTop,
                sectionPaint
            )
        } else if (lastTop < bottom) {
            canvas.drawRect(
                lastRight,
                lastTop,
                right + sectionWidth,
                bottom,
                sectionPaint
            )
        }
    }

    companion object
}
