/*
 * A text span that sets an absolute size and also puts a fixed color and typeface family on the
 * paint, both when text is measured and when it is drawn, while keeping the style already on the
 * paint.
 */
package o

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

class StyledSizeSpan(private val textColor: Int, private val typeface: Typeface?, size: Int, dp: Boolean) : AbsoluteSizeSpan(size, dp) {

    override fun updateMeasureState(textPaint: TextPaint) {
        super.updateMeasureState(textPaint)
        applyTypeface(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        applyTypeface(textPaint)
    }

    private fun applyTypeface(textPaint: TextPaint) {
        val oldTypeface = textPaint.typeface
        // A paint with no typeface counts as style 0, which is plain.
        val oldStyle = oldTypeface?.style ?: 0
        // If the family is null, Typeface.create falls back to the default typeface with the kept
        // style.
        textPaint.typeface = Typeface.create(typeface, oldStyle)
        textPaint.color = this.textColor
    }
}
