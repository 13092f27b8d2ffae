/*
 * Draws one label from resources, in the given typeface, on top of a padded background drawable,
 * placed to the left of and below the canvas origin. The constructor measures the label once and
 * sizes the background from that measurement. draw only reuses those stored values, so each call
 * paints the same result.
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

class OfflineManager(
    context: Context,
    typeface: Typeface?,
    res: Resources = context.resources
) {

    private val textPaint: TextPaint
    private val label: String
    private val labelBounds: Rect
    private val iconSize: Int
    private val background: Drawable?

    init {
        val tp = TextPaint()
        tp.color = ResourcesCompat.getColor(res, R.color.slate_3, null)
        tp.textAlign = Paint.Align.LEFT
        tp.typeface = typeface
        tp.textSize = res.getDimension(R.dimen.avg_label_text_size)
        tp.isAntiAlias = true
        textPaint = tp

        label = res.getString(R.string.avg)

        val bounds = Rect()
        textPaint.getTextBounds(label, 0, label.length, bounds)
        labelBounds = bounds
        // bounds.top is measured from the baseline and is negative for glyphs that rise above it.
        // For example, a 30 px text size with top -22 gives 8 px of padding.
        iconSize = textPaint.textSize.toInt() + labelBounds.top

        val bg: Drawable? = ResourcesCompat.getDrawable(res, R.drawable.avg_label_bg, null)
        // The background grows by the padding on all four sides, in the same baseline-relative
        // coordinates as the text, so the translate in draw moves both together. If the drawable
        // is null, this step is skipped.
        bg?.setBounds(labelBounds.left - iconSize, labelBounds.top - iconSize, labelBounds.right + iconSize, labelBounds.bottom + iconSize)
        background = bg
    }

    fun draw(canvas: Canvas) {
        // save and restore keep the translate below from leaking into later drawing on the same
        // canvas.
        canvas.save()
        // Shifting left by the label width plus the padding ends the label that many pixels left
        // of the origin. Shifting down by textSize puts the baseline below the origin.
        canvas.translate(-labelBounds.width().toFloat() - iconSize, textPaint.textSize)
        background?.draw(canvas)
        canvas.drawText(label, 0f, 0f, textPaint)
        canvas.restore()
    }
}
