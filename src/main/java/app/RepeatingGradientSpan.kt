/*
 * Text span that paints its characters with a horizontal gradient repeating across the line.
 */
package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A style that applies a repeating horizontal gradient to text
 */
class RepeatingGradientSpan(
    private val colors: IntArray,
    private val startX: Float,
    private val width: Float
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint) {
        // Rebuilt on each draw-state update; null positions spread colors evenly, and REPEAT
        // restarts the cycle every width pixels, e.g. startX 10, width 100 repeats at 110, 210.
        val paintColor = LinearGradient(
            startX,
            0f,
            startX + width,
            0f,
            colors,
            null,
            Shader.TileMode.REPEAT
        )
        textPaint.shader = paintColor
    }
}
