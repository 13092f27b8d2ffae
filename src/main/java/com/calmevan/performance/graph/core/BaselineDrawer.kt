package com.calmevan.performance.graph.core

import android.graphics.Canvas

internal class BaselineDrawer(
  private val y: Float,
  private val x: Float,
  private val chart: PerformanceChart2,
  private val canvas: Canvas
) : (Canvas) -> Unit {
  /**
   * Draw a horizontal line, then draw the baseline into the captured canvas with a flipped y-axis.
   */
  override fun invoke(scaled: Canvas) {
    with(scaled) {
      drawLine(0f, y, x, y, chart.linePaint)
      // Moves the origin to the line's right end and flips y before drawing the baseline.
      translate(x, y)
      scale(1f, -1f)
      chart.baselineDrawer.draw(canvas)
    }
  }
}
