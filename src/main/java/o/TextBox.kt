/*
 * Holds four float edges and a style of type ja as an immutable box with value-based equality.
 * Edges are formatted, hashed and compared through Dimension helpers rather than raw float
 * operations. Two fixed Dimension values, built once per instance, are returned unchanged by their
 * getters.
 */
package o

class TextBox(
    private val leftValue: Float,
    private val topValue: Float,
    private val rightValue: Float,
    private val bottomValue: Float,
    private val styleValue: ja
) {

    private val maxValue = Dimension.fromInt(9999)
    private val defaultValue = Dimension.fromFloat(1.5f)

    fun left() = leftValue

    fun top() = topValue

    fun right() = rightValue

    fun bottom() = bottomValue

    fun style() = styleValue

    fun buildMaxValue() = maxValue

    fun buildDefaultValue() = defaultValue

    override fun toString(): String {
        // Output order is left, top, right, bottom, then style, each edge formatted by
        // Dimension.format.
        return "canAcquire(getCertificatePinner=${Dimension.format(leftValue)}, " +
                "findIgnoreUnknownProperties=${Dimension.format(topValue)}, " +
                "accessgetALLcp=${Dimension.format(rightValue)}, " +
                "ProtoBufTypeBuilder=${Dimension.format(bottomValue)}, " +
                "buildTransitiondefault=$styleValue)"
    }

    /**
     * Combines fields with the multiply-by-31 scheme in the same order equals checks them.
     */
    override fun hashCode(): Int {
        var result: Int = Dimension.hash(leftValue)
        result = 31 * result + Dimension.hash(topValue)
        result = 31 * result + Dimension.hash(rightValue)
        result = 31 * result + Dimension.hash(bottomValue)
        result = 31 * result + styleValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBox) return false

        // Dimension.areEqual and Dimension.hash must agree, or equal boxes could hash differently.
        if (!Dimension.areEqual(leftValue, other.leftValue)) return false
        if (!Dimension.areEqual(topValue, other.topValue)) return false
        if (!Dimension.areEqual(rightValue, other.rightValue)) return false
        if (!Dimension.areEqual(bottomValue, other.bottomValue)) return false
        if (styleValue != other.styleValue) return false

        return true
    }
}
