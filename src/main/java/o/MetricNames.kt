/*
 * Formats a string resource with a highlight argument, then colors the first occurrence of that
 * argument in the result.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

class MetricNames @Injectable constructor(private val layout: CircularRevealFrameLayout) {

    fun formatHighlighted(resId: Int, highlight: String, highlightColorId: Int): CharSequence {
        val formatted = layout.getString(resId, highlight) as String
        // indexOf gives -1 if the formatted text does not contain the argument verbatim, and
        // setSpan then throws.
        val position = formatted.indexOf(highlight)
        val length = highlight.length
        return SpannableString(formatted).run {
            setSpan(ForegroundColorSpan(layout.getColor(highlightColorId)), position, position + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpannedString.valueOf(this)
        }
    }
}
