/*
 * Small Android drawing helpers: sp-to-pixel conversion, in-place rectangle shrinking and copying,
 * and Canvas calls that take Line and Dot values.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue

fun Int.toSp(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), context.resources.displayMetrics)

/**
 * Shrinks the rectangle on all four sides and returns the same instance, so call copy() first to
 * keep the original.
 */
fun RectF.inset(by: Float) = apply {
    top += by
    left += by
    right -= by
    bottom -= by
}

fun RectF.copy() = RectF(this)

fun Canvas.drawLine(line: Line, paint: Paint) = drawLine(line.startX, line.startY, line.stopX, line.stopY, paint)
fun Canvas.drawDot(dot: Dot, paint: Paint) = drawCircle(dot.x, dot.y, dot.radius, paint)
