/*
 * Text span that applies an alpha to the paint and, once a size has been set, a shader built for
 * that size. It keeps the last shader and size, so redraws at an unchanged size reuse it.
 */
package o

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientSpan(
    private val shaderSource: ShaderSource,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    private var cachedShader: Pair<DrawSize, Shader>? = null

    var size: DrawSize = DrawSize.Unspecified

    override fun updateDrawState(paint: TextPaint) {
        paint.applyAlpha(alpha)
        // Until size is set, only the alpha is applied, and any shader already on the paint stays.
        if (size == DrawSize.Unspecified) {
            return
        }
        // Reuse the last shader while the size is unchanged
        val cached = cachedShader
        val shader = if (cached != null && cached.first == size) cached.second else shaderSource.createShader(size)
        paint.shader = shader
        cachedShader = size to shader
    }
}
