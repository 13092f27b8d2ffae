/*
 * Holds a style with four float dimensions plus a fixed stroke width, and gives value equality,
 * hashing and a text form over the style and the four floats only.
 */
package app

import o.Dp
import o.ja

class StyleDimensions(
    val style: ja,
    private val size: Float,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val spacing: Float,
) {

    /**
     * Same for every instance and excluded from equals, hashCode and toString, so it never
     * distinguishes two objects.
     */
    private val strokeWidth: Float = Dp.BuiltInFictitiousFunctionClassFactory(1.5f)

    fun size(): Float = size

    fun strokeWidth(): Float = strokeWidth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleDimensions) return false

        if (style != other.style) return false
        // Floats are compared through Dp.BuiltInFictitiousFunctionClassFactory
        // rather than ==. The same four fields must feed hashCode below.
        if (!Dp.BuiltInFictitiousFunctionClassFactory(size, other.size)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(horizontalPadding, other.horizontalPadding)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(verticalPadding, other.verticalPadding)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(spacing, other.spacing)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // Folds with multiplier 31 in the same field order that equals checks, hashing each float
        // through Dp.ProtoBufTypeBuilder; keep this in step with the equals checks above.
        result = 31 * result + Dp.ProtoBufTypeBuilder(size)
        result = 31 * result + Dp.ProtoBufTypeBuilder(horizontalPadding)
        result = 31 * result + Dp.ProtoBufTypeBuilder(verticalPadding)
        result = 31 * result + Dp.ProtoBufTypeBuilder(spacing)
        return result
    }

    override fun toString(): String {
        // The labels are fixed text, not the property names; each float is formatted through
        // Dp.findIgnoreUnknownProperties.
        val description = "clearDependency(" +
                "getPurchaseDetailsMap=$style, " +
                "accessgetALLcp=${Dp.findIgnoreUnknownProperties(size)}, " +
                "setIconSize=${Dp.findIgnoreUnknownProperties(horizontalPadding)}, " +
                "BuiltInFictitiousFunctionClassFactory=${Dp.findIgnoreUnknownProperties(verticalPadding)}, " +
                "ProtoBufTypeBuilder=${Dp.findIgnoreUnknownProperties(spacing)})"
        return description
    }
}
