package com.calmevan.performance.graph.core

import android.graphics.Canvas
import android.graphics.Region
import android.os.Build

internal class ClipOutlineDrawer(private val chart: PerformanceChart2) : (Canvas) -> Unit {
  /**
   * Clip out the chart's bounds, then draw the border and fill paths.
   */
  override fun invoke(canvas: Canvas) {
    // clipBounds holds groups of four float values in the form of left, top, right, and bottom.
    chart.clipBounds.asSequence().chunked(4).forEach { (left, _, right, _) ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Excludes each range from -baseline to the canvas bottom; the top and bottom values are
        // ignored.
        canvas.clipOutRect(left, -chart.baseline, right, canvas.height.toFloat())
      } else {
        // clipOutRect needs API 26, so DIFFERENCE gives the same exclusion.
        canvas.clipRect(left, -chart.baseline, right, canvas.height.toFloat(), Region.Op.DIFFERENCE)
      }
    }
    // Clips come first so both paths skip the excluded ranges.
    canvas.drawPath(chart.borderPath, chart.borderPaint)
    canvas.drawPath(chart.fillPath, chart.fillPaint)
  }
}
