/*
 * Wraps a shader brush and an alpha as an AnimatedValue that paints through its brush rather than
 * a solid color. Combining and conditional selection are handed to AnimationOps, and equality
 * covers both fields.
 */
package o

internal class BrushStyle(private val value: ShaderPaintBrush, override val alpha: kotlin.Float) : AnimatedValue {

    /**
     * Always unspecified, so a consumer has no solid color here and must use brush instead.
     */
    override val drawColor: kotlin.Long
        get() = PaintColor.Unspecified

    override val brush: PaintBrush
        get() = value as PaintBrush

    fun valueOfBrush(): ShaderPaintBrush {
        return value
    }

    override fun isToggledOn(utils: () -> AnimatedValue): AnimatedValue {
        return AnimationOps.withFunction(this, utils)
    }

    override operator fun plus(resolve: AnimatedValue): AnimatedValue {
        return AnimationOps.combine(this, resolve)
    }

    override fun toString(): kotlin.String {
        return StringBuilder().append("BrushStyle(value=").append(value).append(", alpha=").append(alpha).append(')').toString()
    }

    override fun hashCode(): kotlin.Int {
        // floatToIntBits matches the Float.compare test in equals, so values that are equal always
        // hash alike.
        return value.hashCode() * 31 + java.lang.Float.floatToIntBits(alpha)
    }

    override fun equals(obj: Any?): kotlin.Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is BrushStyle) {
            return false
        }
        if (value != obj.value) {
            return false
        }
        // Float.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different.
        return java.lang.Float.compare(alpha, obj.alpha) == 0
    }
}
