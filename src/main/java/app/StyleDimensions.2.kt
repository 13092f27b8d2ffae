package app

import o.getErrorThrowable
import o.ja

/**
 * Holds style and spacing values. strokeWidth is fixed at construction and is not a parameter.
 */
class StyleDimensions(
    val style: ja,
    private val size: Float,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val spacing: Float,
) {

    /**
     * strokeWidth is left out of equals, hashCode and toString. Every instance computes it from
     * the same 1.5f, so it never separates two instances.
     */
    private val strokeWidth: Float = getErrorThrowable.BuiltInFictitiousFunctionClassFactory(1.5f)

    fun size(): Float = size

    fun strokeWidth(): Float = strokeWidth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleDimensions) return false

        if (style != other.style) return false
        // Floats are compared through getErrorThrowable.BuiltInFictitiousFunctionClassFactory
        // rather than ==. The same four fields must feed hashCode below.
        if (!getErrorThrowable.BuiltInFictitiousFunctionClassFactory(size, other.size)) return false
        if (!getErrorThrowable.BuiltInFictitiousFunctionClassFactory(horizontalPadding, other.horizontalPadding)) return false
        if (!getErrorThrowable.BuiltInFictitiousFunctionClassFactory(verticalPadding, other.verticalPadding)) return false
        if (!getErrorThrowable.BuiltInFictitiousFunctionClassFactory(spacing, other.spacing)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // Standard 31-multiplier chain over style and the four floats, where overflow simply
        // wraps. The field order must match the one used in equals.
        result = 31 * result + getErrorThrowable.ProtoBufTypeBuilder(size)
        result = 31 * result + getErrorThrowable.ProtoBufTypeBuilder(horizontalPadding)
        result = 31 * result + getErrorThrowable.ProtoBufTypeBuilder(verticalPadding)
        result = 31 * result + getErrorThrowable.ProtoBufTypeBuilder(spacing)
        return result
    }

    override fun toString(): String {
        // The printed labels do not match the property names; for example, size appears as
        // accessgetALLcp.
        val description = "clearDependency(" +
                "getPurchaseDetailsMap=$style, " +
                "accessgetALLcp=${getErrorThrowable.findIgnoreUnknownProperties(size)}, " +
                "setIconSize=${getErrorThrowable.findIgnoreUnknownProperties(horizontalPadding)}, " +
                "BuiltInFictitiousFunctionClassFactory=${getErrorThrowable.findIgnoreUnknownProperties(verticalPadding)}, " +
                "ProtoBufTypeBuilder=${getErrorThrowable.findIgnoreUnknownProperties(spacing)})"
        return description
    }
}
