/*
 * A span that sets one typeface on the paint for both drawing and measuring, so measured widths
 * match the drawn glyphs.
 */
package o

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(`p` : TextPaint) : Unit {

    p.applyTypeface(typeface)

  }

    override fun updateMeasureState(`p` : TextPaint) : Unit {

    p.applyTypeface(typeface)
  }


    private fun Paint.applyTypeface(`typeface` : Typeface?) : Unit {
        this.typeface = typeface
    }
}
