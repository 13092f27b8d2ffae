/*
 * Draws the chart's tick value as an axis label after shifting the origin by the offsets and
 * flipping y, using toString when no formatter is set.
 */
package com.calmevan.performance.graph.core

import android.graphics.Canvas

internal class MirroredAxisLabelDrawer(
    private val offsetX: Float,
    private val offsetY: Float,
    private val chart: PerformanceChart2,
    private val labelCanvas: Canvas
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        canvas.drawMirroredAxisLabel()
    }

    private fun Canvas.drawMirroredAxisLabel() {
        translate(offsetX, offsetY)
        scale(1f, -1f)

        val label = chart.labelFormatter?.invoke(chart.tickValue) ?: chart.tickValue.toString()
        // Directions are the reverse of AxisLabelDrawer: -1 normally, 1 when mirrored.
        if (!chart.isMirrored) {
            chart.labelRenderer.drawLabel(label, labelCanvas, -1f)
        } else {
            chart.labelRenderer.drawLabel(label, labelCanvas, 1f)
        }
    }
}
