/*
 * Text span that draws a shadow with the given color, offset and blur radius under the characters
 * it covers.
 */
package o

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(
    private val color: Int,
    private val dx: Float,
    private val dy: Float,
    private val radius: Float,
) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(radius, dx, dy, color)
    }
}
