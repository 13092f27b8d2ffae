package o

import android.text.TextPaint

/**
 * A [TextPaint] that applies text decoration, shadow, color, brush and paint style specs.
 */
class BrushTextPaint(flags: Int, density: Float) : TextPaint(flags) {

    init {
        // Runs before the paint initializer below, so wrapPaint sees the density already set.
        this.density = density
    }

    private val paint = wrapPaint(this)

    /** The text decoration currently applied */
    private var decoration = TextDecorationSpec.None

    /** The paint style currently applied */
    private var brush: PaintStyleSpec? = null

    /** The drop shadow, to apply */
    private var shadow = TextShadow.None

    /** Applies the underline and strike-through flags of the given decoration */
    fun setColorSpec(spec: TextDecorationSpec?) {
        // Null keeps the current decoration, and an equal spec is skipped so the flags are not
        // rewritten.
        if (spec != null && decoration != spec) {
            decoration = spec
            isUnderlineText = spec.contains(
                TextDecorationSpec.Underline
            )
            isStrikeThruText = decoration.contains(
                TextDecorationSpec.LineThrough
            )
        }
    }

    /** Applies the given drop shadow as the shadow layer, or clears it */
    fun setShaderSpec(spec: TextShadow?) {
        // Null keeps the current shadow; TextShadow.None clears the layer instead of setting one.
        if (spec != null && shadow != spec) {
            shadow = spec
            if (spec == TextShadow.None) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    correctBlurRadius(shadow.blurRadius),
                    shadow.offset.x,
                    shadow.offset.y,
                    shadow.color.toArgb(),
                )
            }
        }
    }

    fun applyColor(color: ColorValue) {
        // Unspecified keeps both the current color and any shader.
        if (color != ColorValue.Unspecified) {
            paint.setColor(color)
            // a plain color replaces any shader
            paint.setShader(null)
        }
    }

    fun setBrush(layer: PaintBrush?, size: SizeValue, alpha: Float) {
        // Only a solid brush with a set color, or a shader brush with a known size, is applied.
        if (layer is SolidBrush &&
            layer.color != ColorValue.Unspecified ||
            layer is ShaderPaintBrush && size != SizeValue.Unspecified
        ) {
            layer.applyTo(
                size,
                paint,
                if (alpha.isNaN()) paint.getAlpha() else alpha.coerceIn(0f, 1f),
            )
        } else {
            // A null brush drops any shader; an unusable brush leaves the paint unchanged.
            if (layer == null) {
                paint.setShader(null)
            }
        }
    }

    fun setBrushSpec(spec: PaintStyleSpec?) {
        if (spec != null && brush != spec) {
            brush = spec
            when (spec) {
                // Fill only sets the style, so stroke width, cap, join and path effect from an
                // earlier StrokeStyle stay on the paint.
                FillStyle ->
                    paint.setStyle(PaintStyle.Fill)
                is StrokeStyle -> {
                    paint.setStyle(PaintStyle.Stroke)
                    paint.setStrokeWidth(spec.width)
                    paint.setStrokeMiter(spec.miter)
                    paint.setStrokeCap(spec.cap)
                    paint.setStrokeJoin(spec.join)
                    paint.setPathEffect(spec.pathEffect)
                }
            }
        }
    }

    fun setPaintMode(mode: Int) {
        paint.setMode(mode)
    }

    fun getPaintMode() = paint.getMode()
}
