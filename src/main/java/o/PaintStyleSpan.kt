/*
 * Applies a PaintStyleParams value to the text paint: a fill style only switches the paint to
 * FILL, while a stroke style switches it to STROKE and copies width, miter, join, cap and an
 * optional path effect, with integer join and cap codes mapped to Android enums.
 */
package o

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Span used to modify,
 * -  Paint.Style (FILL, STROKE etc.)
 * -  stroke attributes (width, miter, join, cap, path effect)
 */
class PaintStyleSpan(private val style: PaintStyleParams) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to change.
        paint?.apply {
            // Qualified because inside apply a bare style would resolve to the paint's own style
            // property.
            when (val style = this@PaintStyleSpan.style) {
                // FILL leaves the stroke width, join, cap and path effect as the paint already had
                // them.
                FillStyle -> setStyle(Paint.Style.FILL)
                is StrokeStyle -> {
                    setStyle(Paint.Style.STROKE)
                    strokeWidth = style.width
                    strokeMiter = style.miter()
                    strokeJoin = style.join().toStrokeJoin()
                    strokeCap = style.cap().toStrokeCap()
                    // When the stroke style has no path effect, this assigns null and clears any
                    // effect already on the paint.
                    pathEffect =
                        style.pathEffect()?.let { PathEffectConverter.toAndroidPathEffect(it) }
                }
            }
        }
    }

    /**
     * A code that matches none of the three known joins falls back to MITER.
     */
    private fun Int.toStrokeJoin(): Paint.Join {
        return when {
            StrokeJoinType.isEqual(this, StrokeJoinType.Companion.miter()) -> Paint.Join.MITER
            StrokeJoinType.isEqual(this, StrokeJoinType.Companion.round()) -> Paint.Join.ROUND
            StrokeJoinType.isEqual(this, StrokeJoinType.Companion.bevel()) -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }

    /**
     * A code that matches none of the three known caps falls back to BUTT.
     */
    private fun Int.toStrokeCap(): Paint.Cap {
        return when {
            StrokeCapType.isEqual(this, StrokeCapType.Companion.butt()) -> Paint.Cap.BUTT
            StrokeCapType.isEqual(this, StrokeCapType.Companion.round()) -> Paint.Cap.ROUND
            StrokeCapType.isEqual(this, StrokeCapType.Companion.square()) -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }
}
