/*
 * Draws one string-resource label in a fixed colour and size over a background drawable padded
 * around the text. All measuring happens at construction: the paint is set up, the text bounds are
 * measured, and the background bounds are derived from them. As a result, draw only translates the
 * canvas and paints. The label sits left of the current origin, its background ending near that
 * origin.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat

class TextBadge(
    context: Context,
    typeface: Typeface?,
    resources: Resources = context.getResources()
) {

    private val text: String = resources.getString(AvgLabelRes.string.avg)
    private val paint: TextPaint = TextPaint().apply {
        setColor(ResourcesCompat.getColor(resources, AvgLabelRes.color.slate_3, null))
        setTextAlign(Paint.Align.LEFT)
        setTypeface(typeface)
        setTextSize(resources.getDimension(AvgLabelRes.dimen.avg_label_text_size))
        setAntiAlias(true)
    }

    private val bounds: Rect = Rect().apply { paint.getTextBounds(text, 0, text.length, this) }
    /**
     * The offset is the text size plus the glyphs' negative top, and it pads every side of the
     * background: a size of 30 with top -22 gives 8.
     */
    private val offset: Int = paint.getTextSize().toInt() + bounds.top
    private val background: Drawable? = ResourcesCompat.getDrawable(resources, AvgLabelRes.drawable.avg_label_bg, null)
        ?.apply {
            setBounds(
                bounds.left - offset,
                bounds.top - offset,
                bounds.right + offset,
                bounds.bottom + offset
            )
        }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate((-bounds.width().toFloat() - offset), paint.getTextSize())
        background?.draw(canvas)
        canvas.drawText(text, 0f, 0f, paint)
        canvas.restore()
    }
}
