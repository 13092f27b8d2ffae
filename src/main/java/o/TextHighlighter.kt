/*
 * Formats a string resource around a piece of text and colors that text within the result.
 */
package o

import app.StringResolver as ResourceFormatter
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

class TextHighlighter @InjectConstructor constructor(private val formatter: ResourceFormatter) {
    fun highlight(stringRes: Int, text: String, color: Int): CharSequence {
        val string = formatter.formatString(stringRes, arrayOf<Any>(text))
        // Only the first occurrence gets the color. For example, "Hi %s" with "Ann" gives "Hi
        // Ann", and the span runs from 3 to 6, end exclusive.
        val indexOfName = string.indexOf(text)
        val lengthOfName = text.length
        val spannableString = SpannableString(string)
        val highlightColor = formatter.resolveColor(color)
        val fcs = ForegroundColorSpan(highlightColor)
        spannableString.setSpan(fcs, indexOfName, (indexOfName + lengthOfName), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString.valueOf(spannableString as Spanned)
    }
}
