package o

import android.graphics.Canvas
import android.graphics.Paint
import com.raltabex.dto.cues.TargetGraphMetrics
import timber.log.Timber

class TargetGraphBarRenderer(private val paintAssigner: PaintAssigner) {
    fun draw(canvas: Canvas, metricGraph: TargetGraphMetrics, bottomPadding: Float, minValue: Float, maxValue: Float) {
        // Invalid data draws nothing and only logs the reason.
        if (!hasValidGraphData(metricGraph)) return
        drawGraph(canvas, metricGraph, bottomPadding, minValue, maxValue)
    }

    private fun hasValidGraphData(targetMetrics: TargetGraphMetrics): Boolean {
        targetMetrics.graphData.apply {
            if (this.upper.size != this.lower.size) {
                Timber.e("Graph Data Mismatch: Lower = ${this.lower.size}, Upper = ${targetMetrics.graphData.upper.size}")
                return false
            } else if (this.lower.size < 2) {
                Timber.e("Not Enough Graph Data")
                return false
            }
        }
        return true
    }

    private fun drawGraph(canvas: Canvas, metricGraph: TargetGraphMetrics, bottomPadding: Float, minValue: Float, maxValue: Float) {
        val availableHeight = availableHeight(canvas, bottomPadding)
        val barWidth = barWidth(canvas, metricGraph)
        val range = range(minValue, maxValue)
        drawBars(canvas, metricGraph, maxValue, availableHeight, range, barWidth)
    }

    private fun availableHeight(canvas: Canvas, bottomPadding: Float) = canvas.height - bottomPadding

    /**
     * One bar per point across the full width, e.g. 400 px and 8 points give 50 px bars.
     */
    private fun barWidth(canvas: Canvas, metricGraph: TargetGraphMetrics) = (canvas.width).toFloat() / metricGraph.graphData.upper.size

    private fun range(minValue: Float, maxValue: Float) = maxValue - minValue

    private fun drawBars(canvas: Canvas, metricGraph: TargetGraphMetrics, maxValue: Float, canvasHeight: Float, range: Float, barWidth: Float) {
        metricGraph.graphData.let { graphData ->
            var prevRight = 0f
            var prevTop = canvasHeight / range * (maxValue - graphData.lower[1])
            var prevLow = -1f

            val targetMetricColors = graphData.targetMetricColors
            val hasTargetColors = targetMetricColors != null && !ListChecks.isEmpty(targetMetricColors)

            ListPairs.forEachIndexed(graphData.upper, graphData.lower) { i, low, high ->
                val left = i * barWidth
                val right = left + barWidth
                // Canvas y grows downward, so maxValue maps to 0 and minValue to canvasHeight.
                // With height 200 and range 0..100, a value of 75 gives y 50. A zero range divides
                // by zero.
                val scale = canvasHeight / range
                val top = scale * (maxValue - high)
                val bottom = scale * (maxValue - low)
                val cuePaint = paintAssigner.paintFor(i)

                // Neighbouring bars are joined only when no per-target colours are used
                if (!hasTargetColors) {
                    // -1 marks a missing value. prevLow starts at -1, so the first bar is never
                    // joined.
                    if (prevTop != top && low != -1f && prevLow != -1f) {
                        drawBar(prevRight, prevTop, right, top, bottom, barWidth, canvas, cuePaint)
                    }
                }

                prevRight = right
                prevTop = top
                prevLow = low

                canvas.drawRect(left, top, right, bottom, cuePaint)
            }
        }
    }

    // Fills the vertical step between the previous bar and the current one
    private fun drawBar(prevRight: Float, prevTop: Float, right: Float, top: Float, bottom: Float, barWidth: Float, canvas: Canvas, cuePaint: Paint) {
        when {
            // When the current bar is higher, its step is filled down to the previous top.
            prevTop > top -> canvas.drawRect(prevRight, top, right, prevTop, cuePaint)
            prevTop < bottom -> canvas.drawRect(prevRight, prevTop, right + barWidth, bottom, cuePaint)
        }
    }

    companion object
}
