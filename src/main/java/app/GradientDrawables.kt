/*
 * Builds a rectangular drawable filled with a linear gradient whose shader is rebuilt from fixed
 * coordinates whenever the drawable is resized.
 */
package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

fun createGradientDrawable(startX: Float, startY: Float, endX: Float, endY: Float, colors: IntArray, positions: FloatArray): Drawable {
    val copy = PaintDrawable()
    copy.setShape(RectShape())
    copy.setShaderFactory(object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader {
            // Width and height are ignored, so the gradient keeps the given endpoints; CLAMP
            // repeats the edge colors beyond them.
            return LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP)
        }
    })
    val copy2 = copy as Drawable
    return copy2
}
