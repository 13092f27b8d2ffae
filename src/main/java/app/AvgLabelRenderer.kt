/*
 * Draws a right-aligned, anti-aliased text label in a slate colour and a dimension-based size. The
 * paint is set up once in the constructor and reused by every drawLabel call.
 */
package app

import o.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

import androidx.core.content.res.ResourcesCompat

internal class AvgLabelRenderer(
    context: Context,
    typeface: Typeface?,
    resources: Resources = context.resources
) {
    private val paint = TextPaint()
    init {
        paint.color = ResourcesCompat.getColor(
            resources,
            R.color.slate_3,
            null
        )
        // With RIGHT alignment, x = 0 is the label's right edge, so callers place the canvas
        // origin where the text should end.
        paint.textAlign = Paint.Align.RIGHT
        paint.typeface = typeface
        paint.textSize = resources.getDimension(R.dimen.avg_label_text_size)
        paint.isAntiAlias = true
    }

    fun drawLabel(text: String, canvas: Canvas, multiplier: Float) {
        canvas.save()
        // Shifts the baseline down by textSize times multiplier, e.g. 12 * 1.5 = 18; restore
        // undoes the shift for later drawing.
        canvas.translate(0f, paint.textSize * multiplier)
        canvas.drawText(text, 0f, 0f, paint)
        canvas.restore()
    }
}
