/*
 * Wraps text in a SpannableString and makes a range of it bold, first clamping out-of-range bounds
 * to the text. bold copies the input and passes the copy to applyBold, which changes the given
 * string in place.
 */
package app

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

class BoldTextFormatter @Injected constructor() {
    fun bold(s: CharSequence, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(s)
        applyBold(spannableString, start, end)
        return spannableString
    }

    fun applyBold(s: SpannableString, start: Int, end: Int) {
        val safeStart = if (start < 0) {
            0
        } else if (start > s.length) {
            s.length
        } else {
            start
        }

        // A negative or too-large end means the rest of the text, so end = -1 on a string of
        // length 5 becomes 5.
        val safeEnd = if (end < 0 || end > s.length) {
            s.length
        } else {
            end
        }

        // A reversed range collapses to an empty span at the beginning.
        val isReversed = safeEnd < safeStart
        val spanStart = if (isReversed) 0 else safeStart
        val spanEnd = if (isReversed) 0 else safeEnd
        s.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
