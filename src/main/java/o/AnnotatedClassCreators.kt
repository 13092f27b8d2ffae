/*
 * A text span that sets an absolute text size through its AbsoluteSizeSpan base and also applies
 * its own typeface and color. updateMeasureState and updateDrawState both let the base class set
 * the size first and then call applyStyle, so measuring and drawing see the same typeface and
 * color.
 */
package o

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

class `AnnotatedClass$Creators`(
    private val color: Int,
    private val typeface: Typeface?,
    textSize: Int,
    isDimension: Boolean,
) : AbsoluteSizeSpan(textSize, isDimension) {
    companion object {
        // Call counters
        private var sideChannel:Int = 1
        private var state:Int = 0
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        val entry = sideChannel + 17
        state = entry % 128
        super.updateMeasureState(textPaint)
        applyStyle(textPaint)
        if (entry % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        state = (sideChannel + 55) % 128
    }

    override fun updateDrawState(textPaint: TextPaint) {
        val entry = state + 7
        sideChannel = entry % 128
        super.updateDrawState(textPaint)
        applyStyle(textPaint)
        if (entry % 2 == 0) {
            val i = 80 / 0
        }
    }

    // Applies the span's typeface, keeping the paint's style, and its color
    private fun applyStyle(textPaint: TextPaint) {
        val entry = state + 17
        sideChannel = entry % 128
        val current: Typeface? = textPaint.typeface
        if (entry % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        // Takes the style from the paint's current typeface, or 0 (normal) when there is none, so
        // a bold or italic style set earlier is kept. For example, a bold paint gives
        // Typeface.create(typeface, BOLD).
        val style: Int = current?.style ?: 0
        // If the typeface field is null, Typeface.create uses the default family with that style.
        textPaint.setTypeface(Typeface.create(this.typeface, style))
        textPaint.color = color
        sideChannel = (state + 9) % 128
    }
}
