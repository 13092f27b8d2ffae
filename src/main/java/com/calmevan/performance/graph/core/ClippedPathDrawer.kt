/*
 * Draws the chart's line path with its stroke paint and its points path with its fill paint.
 * Before that, it cuts vertical bands out of the clip, using x ranges read as groups of four
 * floats from the chart's point values.
 */
package com.calmevan.performance.graph.core

import android.graphics.Canvas
import android.graphics.Region
import android.os.Build

internal class ClippedPathDrawer(
    private val chart: PerformanceChart2
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        canvas.drawClippedPaths()
    }

    private fun Canvas.drawClippedPaths() {
        // Exclude the horizontal span of every chunk from the area the paths are drawn into
        (PerformanceChart2.getPointValues(
            arrayOf<Any>(chart),
            1750853007,
            -1750853004,
            System.currentTimeMillis().toInt()
        ) as FloatArray)
            .asSequence()
            .chunked(4)
            .forEach { quad ->
                with(quad) {
                    // The first and third floats bound the band, so [10, 0, 30, 5] excludes x 10
                    // to 30. A last group of fewer than three values would throw.
                    val figstartX = this[0]
                    val figendX = this[2]
                    // clipOutRect exists from API 26, and older versions make the same cut through
                    // clipRect with DIFFERENCE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        clipOutRect(
                            figstartX,
                            -PerformanceChart2.getBottomOffset(chart),
                            figendX,
                            height.toFloat(),
                        )
                    } else {
                        clipRect(
                            figstartX,
                            -PerformanceChart2.getBottomOffset(chart),
                            figendX,
                            height.toFloat(),
                            Region.Op.DIFFERENCE
                        )
                    }
                }
            }
        // No save or restore happens here, so the cut clip stays on the canvas afterwards.
        drawPath(PerformanceChart2.getLinePath(chart), PerformanceChart2.getStrokePaint(chart))
        drawPath(PerformanceChart2.getPointsPath(chart), PerformanceChart2.getFillPaint(chart))
    }
}
