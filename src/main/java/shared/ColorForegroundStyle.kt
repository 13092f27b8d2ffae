/*
 * Wraps a single specified ColorValue as a ForegroundStyle whose color and alpha come from it,
 * with no brush; equality and hash use only that value.
 */
package shared

internal class ColorForegroundStyle(
    val value: ColorValue
) : ForegroundStyle {

    init {
        // Construction fails with IllegalArgumentException when given ColorValue.Unspecified.
        require(value != ColorValue.Unspecified) { "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead." }
    }

    override fun color(): ColorValue = value

    override fun alpha(): Float = color().alpha

    override fun brush(): FillBrush? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorForegroundStyle) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "addAccessibilityPane(values=$value)"
}
