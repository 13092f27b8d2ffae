package com.calmevan.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows a given image half as a circle and half a normal square
 *
 * XML sample:
 * <code><com.calmevan.ui.common.InstructorImageView android:id="@+id/image_instructor"
 *  android:layout_width="match_parent" android:layout_height="match_parent"/></code>
 */
class InstructorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip is a rectangle from the top down to the middle of a bottom circle as wide as
        // the view. For example, at w=100 and h=150 the rectangle covers y 0..100 and the circle y
        // 50..150.
        val halfWidth = w / 2
        clipPath
            .apply {
                // drop the shapes of a previous size
                reset()
                // draw quadrilateral top
                addRect(0f, 0f, w.toFloat(), (h - w + halfWidth).toFloat(), Path.Direction.CCW)
                // draw circle bottom (start from middle and extend down)
                addOval(0f, (h - w).toFloat(), w.toFloat(), h.toFloat(), Path.Direction.CCW)
            }
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping before super.onDraw limits the image to that shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
