/*
 * Paints spanned text with a horizontal gradient and builds a new shader each time the draw state
 * is updated.
 */
package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A [CharacterStyle] that updates the [android.graphics.Shader] of an underlying [TextPaint].
 */
class LinearGradientSpan(
    private val colors: IntArray,
    private val startX: Float,
    private val span: Float
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) {
        // The gradient runs from startX to startX + span with evenly spaced colours, and REPEAT
        // tiles it, so with startX 0 and span 100 it repeats every 100 px.
        paint.shader = LinearGradient(
            startX,
            0f,
            startX + span,
            0f,
            colors,
            null,
            Shader.TileMode.REPEAT
        )
    }
}
