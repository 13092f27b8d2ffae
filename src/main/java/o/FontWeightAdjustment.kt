package o

/**
 * Resolve interceptor that allow to adjust font weight used for Font resolution.
 * Interceptor result will be limited to range between 1 - 1000.
 */
class FontWeightAdjustment(
    // can be positive or negative or zero. result will be limited to 1-1000.
    // zero and MAX_VALUE leave the weight unchanged
    private val fontWeightAdjustment: Int
) : AndroidFontResolveInterceptor {
    override fun interceptFontWeight(
        original: FontWeight
    ): FontWeight {
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Int.MAX_VALUE) return original

        // For example, weight 700 with +400 gives 1100, limited to 1000, and weight 300 with -500
        // gives 1.
        return FontWeight((original.weight + fontWeightAdjustment).coerceIn(1, 1000))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeightAdjustment) return false
        return fontWeightAdjustment == other.fontWeightAdjustment
    }

    /**
     * Equality depends only on the adjustment, so returning it directly keeps hashCode consistent.
     */
    override fun hashCode(): Int = fontWeightAdjustment

    override fun toString(): String {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
    }
}
