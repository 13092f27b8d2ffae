/*
 * Draws a darkened overlay bitmap with a transparent circle cut out over an anchor view. It also
 * computes where a bubble's start falls along its usable horizontal range, as a fraction. Both use
 * the anchor's size, and the offset also uses its position in the window.
 */
package app

import o.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

object SpotlightHelper {
    fun createBadge(anchor: View, x: Int, y: Int, width: Int, height: Int, isFullWidth: Boolean = false): Drawable {
        val backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(anchor.context, R.color.darkened_background)
        }
        val arrowPaint = Paint().apply {
            color = ContextCompat.getColor(anchor.context, android.R.color.transparent)
            // CLEAR erases the pixels under the circle instead of painting on them, which leaves a
            // transparent hole in the darkened rectangle.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            this.isAntiAlias = true
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply {
                drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

                val radius = circleRadius(anchor, isFullWidth)
                // x and y place the anchor's top-left corner in the bitmap, and the circle is
                // centered on the anchor: x=100 with a 60-wide anchor gives a center x of 130.
                drawCircle(x + anchor.width / 2f, y + anchor.height / 2f, radius, arrowPaint)
            }
        }

        return BitmapDrawable(anchor.resources, bitmap)
    }

    /**
     * Without isFullWidth, horizontal padding is removed first, so a width of 100 with padding of
     * 10 on each side gives a radius of 40.
     */
    private fun circleRadius(
        anchor: View,
        isFullWidth: Boolean,
    ) = (if (isFullWidth) anchor.width else anchor.width - anchor.paddingLeft - anchor.paddingRight) / 2f

    fun computeOffset(
        anchor: View,
        bubble: View,
        contentWidth: Int,
        offScreenRatio: Float,
    ): Float {
        val screenPointAnchor = IntArray(2)
        anchor.getLocationInWindow(screenPointAnchor)

        // Adds offScreenRatio times the anchor width to the anchor's left edge in window
        // coordinates.
        val anchorShowX = screenPointAnchor[0] + anchor.width * offScreenRatio

        // measuredWidth is only meaningful once the bubble has been measured.
        val areaStartOnScreen = anchorShowX - bubble.measuredWidth * 0.5
        val areaEndOnScreen = contentWidth - bubble.measuredWidth

        // Divides the bubble's centered start by the largest start that still fits within
        // contentWidth. Anchor 300, bubble 200 and content 1000 give 200 / 800 = 0.25. The result
        // is not clamped, and when the bubble width equals contentWidth the divisor is zero.
        val ratio = ((areaStartOnScreen / areaEndOnScreen)).toFloat()
        return ratio
    }
}
