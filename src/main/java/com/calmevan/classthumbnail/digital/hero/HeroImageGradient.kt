/*
 * Draws a darkening overlay across the whole view: a vertical black gradient from clear at the top
 * to the darkest token at the bottom, combined with a radial vignette that is clear in the middle
 * and darker toward the edges. The shader is rebuilt on each size change and stored in the paint,
 * and onDraw only fills the bounds with it.
 */
package com.calmevan.classthumbnail.digital.hero

import android.content.Context
import android.graphics.Canvas
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import o.R as DesignTokens

class HeroImageGradient @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private val paint = Paint()

  init {
    // Draws this view into a software layer, so the composed shader is rendered without relying on
    // hardware-accelerated shader support.
    setLayerType(LAYER_TYPE_SOFTWARE, null)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    applyGradient()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
  }

  private fun applyGradient() {
    val colors = intArrayOf(
        ContextCompat.getColor(context, DesignTokens.color.black_00p),
        ContextCompat.getColor(context, DesignTokens.color.black_10p),
        ContextCompat.getColor(context, DesignTokens.color.black_30p),
        ContextCompat.getColor(context, DesignTokens.color.black_50p),
        ContextCompat.getColor(context, DesignTokens.color.black_70p)
    )
    // With null positions the five colors are spread evenly over the height, at 0, 25, 50, 75 and
    // 100 percent, and CLAMP holds the end colors beyond that range.
    val linearGradient = LinearGradient(
        0f,
        0f,
        0f,
        height.toFloat(),
        colors,
        null,
        Shader.TileMode.CLAMP
    )
    // With null positions the stops fall at 0, 0.5 and 1 of the radius, so the inner half stays
    // clear and the darkening builds over the outer half.
    val radialGradientColors = intArrayOf(
        ContextCompat.getColor(context, DesignTokens.color.black_00p),
        ContextCompat.getColor(context, DesignTokens.color.black_00p),
        ContextCompat.getColor(context, DesignTokens.color.black_30p)
    )
    val radialGradientRadius = width / 2f
    // RadialGradient rejects a radius that is not positive, so a zero width returns early and the
    // paint keeps any earlier shader.
    if (radialGradientRadius <= 0) return
    val radialGradient = RadialGradient(
        width / 2f,
        height / 2f,
        radialGradientRadius,
        radialGradientColors,
        null,
        Shader.TileMode.CLAMP
    )
    // The radial shader is the source drawn over the linear one, so the corners darken more than
    // the centre.
    paint.shader = ComposeShader(linearGradient, radialGradient, PorterDuff.Mode.SRC_OVER)
  }
}
