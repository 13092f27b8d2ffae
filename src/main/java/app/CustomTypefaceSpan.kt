/*
 * A text span that applies a given typeface while keeping the style of whatever typeface the paint
 * already carries. Both the measuring and the drawing hook go through applyTypeface, and the
 * companion counters are shared by every instance.
 */
package app

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
        val check = hopA + 31
        hopB = check % 128
        if (check % 2 != 0) {
            applyTypeface(paint)
            throw NullPointerException()
        }
        applyTypeface(paint)
    }

    override fun updateDrawState(paint: TextPaint) {
        hopA = (hopB + 111) % 128
        applyTypeface(paint)
        hopA = (hopB + 41) % 128
    }

    private fun applyTypeface(paint: TextPaint) {
        val current = paint.typeface
        // If the paint has no typeface yet, the style falls back to NORMAL; otherwise a bold
        // current typeface, for example, gives the new family in bold.
        val style = if (current != null) {
            hopA = (hopB + 117) % 128
            val currentStyle = current.style
            hopB = (hopA + 125) % 128
            currentStyle
        } else {
            Typeface.NORMAL
        }

        paint.typeface = Typeface.create(typeface, style)
    }

    // Control-flow counters.
    companion object {
        private var hopA = 1
        private var hopB = 0
    }
}
