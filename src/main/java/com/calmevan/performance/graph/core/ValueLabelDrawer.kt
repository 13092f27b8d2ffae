package com.calmevan.performance.graph.core

import android.graphics.Canvas

internal class ValueLabelDrawer(
  private val x: Float,
  private val y: Float,
  private val chart: PerformanceChart2,
  private val canvas: Canvas
) : (Canvas) -> Unit {
  /**
   * Draw a label for the chart's value.
   */
  override fun invoke(scaled: Canvas) {
    // Translate, then flip, so the label's origin is (x, y) with y pointing up.
    with(scaled) {
      translate(x, y)
      scale(1f, -1f)
      val value = chart.valueFormatter?.invoke(chart.value) ?: chart.value.toString()
      // The label's vertical direction depends on whether the chart is flipped.
      val multiplier = if (chart.isFlipped) 1f else -1f
      // The multiplier is -1 unless the chart is flipped.
      chart.labelDrawer.drawLabel(value, canvas, multiplier)
    }
  }
}
