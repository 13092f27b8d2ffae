/*
 * Draws a bitmap with its left edge at x 0 and its top at top, clipped to the columns between left
 * and right down to the canvas bottom.
 */
package com.calmevan.performance.graph.core

import android.graphics.Bitmap
import android.graphics.Canvas

internal class ClippedBitmapDrawer(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bitmap: Bitmap
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        canvas.drawClippedBitmap()
    }

    private fun Canvas.drawClippedBitmap() {
        clipRect(
            left,
            top,
            right,
            height.toFloat()
        )
        drawBitmap(
            bitmap,
            0f,
            top,
            null
        )
    }
}
