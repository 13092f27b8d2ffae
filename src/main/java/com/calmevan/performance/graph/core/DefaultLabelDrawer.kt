package com.calmevan.performance.graph.core

import android.graphics.Canvas

internal class DefaultLabelDrawer(
  private val x: Float,
  private val y: Float,
  private val chart: PerformanceChart2,
  private val canvas: Canvas
) : (Canvas) -> Unit {
  /**
   * Draw a label for the chart's fallback value.
   */
  override fun invoke(scaled: Canvas) {
    with(scaled) {
      translate(x, y)
      scale(1f, -1f)
      // Uses the fallback value with the same formatter as the main value.
      val value = chart.valueFormatter?.invoke(chart.fallbackValue) ?: chart.fallbackValue.toString()
      // The label's vertical direction depends on whether the chart is flipped.
      val multiplier = if (chart.isFlippedDefault) -1f else 1f
      // This sign mapping is the reverse of ValueLabelDrawer's: -1 when the default is flipped.
      chart.labelDrawer.drawLabel(value, canvas, multiplier)
    }
  }
}
