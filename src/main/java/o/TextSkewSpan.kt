package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * MetricAffectingSpan that adds a skew to the text
 */
open class TextSkewSpan(
    private val skew: Float
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        // Adds to any skew already on the paint, so nested spans accumulate.
        tp.textSkewX += skew
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.textSkewX += skew
    }
}
