/*
 * Adds ceil(ascent × scale) to the paint's baseline shift in both the measure and the draw pass,
 * so line metrics and drawn glyphs move together.
 */
package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

// Shifts the text baseline by a fraction of the font's ascent.
internal open class BaselineShiftSpan(private val scale: Float) :
  MetricAffectingSpan() {
  override fun updateMeasureState(textPaint: TextPaint) {
    // ascent() is negative, so a positive scale raises text: for example, ascent -21 with scale
    // 0.5 gives ceil(-10.5) = -10.
    textPaint.baselineShift = textPaint.baselineShift +
      Math.ceil((textPaint.ascent() * scale).toDouble()).toFloat().toInt()
  }

  override fun updateDrawState(textPaint: TextPaint) {
    textPaint.baselineShift = textPaint.baselineShift +
      Math.ceil((textPaint.ascent() * scale).toDouble()).toFloat().toInt()
  }
}
