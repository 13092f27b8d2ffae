/*
 * Draws one axis label as a canvas callback: it shifts the origin by the offsets, flips y, then
 * renders the chart's axis value, using toString when no formatter is set.
 */
package com.calmevan.performance.graph.core

import android.graphics.Canvas

internal class AxisLabelDrawer(
    private val offsetX: Float,
    private val offsetY: Float,
    private val chart: PerformanceChart2,
    private val labelCanvas: Canvas
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        canvas.drawAxisLabel()
    }

    private fun Canvas.drawAxisLabel() {
        translate(offsetX, offsetY)
        scale(1f, -1f)

        val label = chart.labelFormatter?.invoke(chart.axisValue) ?: chart.axisValue.toString()
        // Direction 1 for a normal chart, -1 when the chart is inverted.
        if (!chart.isInverted) {
            chart.labelRenderer.drawLabel(label, labelCanvas, 1f)
        } else {
            chart.labelRenderer.drawLabel(label, labelCanvas, -1f)
        }
    }
}
