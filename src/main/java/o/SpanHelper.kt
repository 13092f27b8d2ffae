/*
 * Attaches a clickable LinkSpan to text, running the callback before the span's own click
 * handling.
 */
package o

import android.text.SpannableString
import android.view.View

object SpanHelper {
    @JvmStatic
    fun applySpan(spannableString: SpannableString, start: Int, text: String, colorId: Int?, clickListener: () -> Unit) {
        val clickableSpan = object : LinkSpan(colorId, "", true) {
            override fun onClick(widget: View) {
                clickListener()
                super.onClick(widget)
            }
        }
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(clickableSpan, start, start + text.length, 18)
    }
}
