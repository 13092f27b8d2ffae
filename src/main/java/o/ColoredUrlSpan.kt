/*
 * Styles a URLSpan with an optional text color, left as the paint's own when null, and a fixed
 * underline flag; a click only invalidates the widget.
 */
package o

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

abstract class ColoredUrlSpan(
    private val color: Int?,
    url: String, private val underline: Boolean
) : URLSpan(url) {

    override fun updateDrawState(paint: TextPaint) {
        color?.let { paint.color = it }
        paint.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
        widget.invalidate()
    }
}
