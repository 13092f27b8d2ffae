package o

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable stretch of text drawn in [color] (the paint's own link colour when null), bold when
 * [isBoldText], without the link underline. [url] names the link target; a tap does nothing here,
 * subclasses add the action (SpanUtils.applyClickableSpan's span runs its caller's callback first,
 * then this).
 */
open class ColoredClickableSpan(
    private val color: Int?,
    private val url: String,
    private val isBoldText: Boolean = true
) : ClickableSpan() {

    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (color != null) {
            ds.color = color
        }
        ds.isUnderlineText = false
        ds.isFakeBoldText = isBoldText
    }
}
