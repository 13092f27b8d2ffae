/*
 * Builds a plain rectangular drawable filled with a linear gradient. The shader factory makes a
 * new gradient on each resize from the same captured coordinates, colors and stops.
 */
package o

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

fun gradientDrawable(
  startX: Float,
  startY: Float,
  endX: Float,
  endY: Float,
  colors: IntArray,
  stops: FloatArray
): Drawable =
  PaintDrawable().apply {
    shape = RectShape()
    shaderFactory = object : ShapeDrawable.ShaderFactory() {
      // Width and height are ignored, so the gradient keeps fixed pixel coordinates, and CLAMP
      // repeats the end colors past them.
      override fun resize(width: Int, height: Int): Shader =
        LinearGradient(startX, startY, endX, endY, colors, stops, Shader.TileMode.CLAMP)
    }
  }
