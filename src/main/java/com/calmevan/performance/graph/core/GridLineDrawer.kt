/*
 * Draws a horizontal line at y from x 0 to endX, then puts the origin at its end and flips y
 * before the grid renderer draws.
 */
package com.calmevan.performance.graph.core

import android.graphics.Canvas

internal class GridLineDrawer(
    private val y: Float,
    private val endX: Float,
    private val chart: PerformanceChart2,
    private val gridCanvas: Canvas
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        canvas.drawGridLine()
    }

    private fun Canvas.drawGridLine() {
        drawLine(0f, y, endX, y, chart.avgLinePaint)
        translate(endX, y)
        scale(1f, -1f)
        chart.gridRenderer.drawGrid(gridCanvas)
    }
}
