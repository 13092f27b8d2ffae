/*
 * Paints one line of label text in a fixed slate color, right-aligned and anti-aliased, with a
 * size taken from a dimension resource. Each draw shifts the text down by its scaled size, so it
 * hangs below the canvas origin.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat

class LabelPainter(
    context: Context,
    typeface: Typeface?,
    resources: Resources = context.resources
) {
    private val textPaint = TextPaint().apply {
        color = ResourcesCompat.getColor(resources, R.color.slate_3, null)
        // With RIGHT alignment, the x of 0 passed in draw marks where the text ends, so it extends
        // to the left of the origin.
        textAlign = Paint.Align.RIGHT
        this.typeface = typeface
        textSize = resources.getDimension(R.dimen.avg_label_text_size)
        isAntiAlias = true
    }

    fun draw(text: String, canvas: Canvas, scale: Float) {
        canvas.save()
        // The baseline lands one scaled text height below the origin: a text size of 12 and a
        // scale of 2 shift it by 24.
        canvas.translate(0F, textPaint.textSize * scale)
        canvas.drawText(text, 0F, 0F, textPaint)
        canvas.restore()
    }
}
