/*
 * Text paint that keeps the last font, shadow and fill-style specs and pushes each one into this
 * paint or its wrapped effect only when the incoming value differs, so repeating an identical
 * setter does nothing. Null specs are ignored, and color, alpha, fill and shader state live on the
 * wrapper built from this paint.
 */
package o

import android.text.TextPaint

class StyledTextPaint(i: Int, density: Float) : TextPaint(i) {
    /**
     * This init block runs before the fields below are initialized, so density is already set when
     * the wrapper is created from this paint.
     */
    init {
        this.density = density
    }

    private val shaderWrapper = PaintWrappers.newEffectFor(this)
    private var fillStyle: PaintShader? = null
    private var fontSpec: TextFontSpec = TextFontSpec.Default.defaultSpec()
    private var shadowSpec: ShadowSpec = ShadowSpec.Default.defaultSpec()

    fun setFontSpec(spec: TextFontSpec?) {
        spec ?: return
        if (fontSpec != spec) {
            fontSpec = spec
            isUnderlineText = spec.resolve(TextFontSpec.Default.underlineFlag())
            isStrikeThruText = fontSpec.resolve(TextFontSpec.Default.strikeFlag())
        }
    }

    fun setShadowSpec(spec: ShadowSpec?) {
        spec ?: return
        if (shadowSpec != spec) {
            shadowSpec = spec
            // Going back to the default spec removes the shadow layer instead of setting an empty
            // one.
            if (shadowSpec == ShadowSpec.Default.defaultSpec()) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    shadowRadius(shadowSpec.radius()),
                    dx(shadowSpec.offset()),
                    dy(shadowSpec.offset()),
                    colorOf(shadowSpec.color()),
                )
            }
        }
    }

    fun applyColor(color: Long) {
        // The default color means no color here: it leaves the wrapper's current color and shader
        // untouched.
        if (color != PaintDefaults.color()) {
            shaderWrapper.color = color
            shaderWrapper.shader = null
        }
    }

    fun applyFill(fill: PaintFill?, color: Long, alpha: Float) {
        if ((fill is SolidPaintFill) && (fill.color() != PaintDefaults.color())
            || (fill is GradientPaintFill && color != GradientDefaults.gradientColor())
        ) {
            // A NaN alpha keeps the wrapper's current alpha; otherwise the value is clamped, so
            // 1.4 becomes 1.0 and -0.2 becomes 0.0.
            val clamped = if (alpha.isNaN()) shaderWrapper.alpha.toFloat() else alpha.coerceIn(0.0f, 1.0f)
            fill.applyTo(color, shaderWrapper, clamped)
        } else if (fill == null) {
            shaderWrapper.shader = null
        }
    }

    fun setFillStyle(style: PaintShader?) {
        style ?: return
        if (fillStyle != style) {
            fillStyle = style
            when (style) {
                NoShader -> shaderWrapper.shaderMode = ShaderModes.NONE
                is ShaderConfig -> {
                    shaderWrapper.shaderMode = ShaderModes.SHADER
                    shaderWrapper.shaderSource = style.source()
                    shaderWrapper.alpha = style.alpha()
                    shaderWrapper.color = style.color()
                    shaderWrapper.blend = style.blend()
                    shaderWrapper.pathEffect = style.shader()
                }
            }
        }
    }

    var shaderAlpha: Int
        get() = shaderWrapper.shaderAlpha
        set(alpha) {
            shaderWrapper.shaderAlpha = alpha
        }
}
