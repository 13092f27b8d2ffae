/*
 * Holds a text style and seven float measures as an immutable value with hand-written equality,
 * hashing and text output. The measures are a base, minimum and maximum for the text and for an
 * underline, plus an underline radius. The constructor is private, so new instances are made
 * inside the class, as create does by copying and overriding chosen fields. lineThickness is left
 * out of equals, hashCode, toString and create.
 */
package o

class TextStyleParams private constructor(
    val textStyle: ja,
    val base: Float,
    val minimum: Float,
    val maximum: Float,
    val underlineBase: Float,
    val underlineMinimum: Float,
    val underlineMaximum: Float,
    val underlineRadius: Float
) {
    /**
     * This is set in the body rather than the constructor, so every instance gets the same value
     * and a copy can never carry a different one.
     */
    val lineThickness = Dp.BuiltInFictitiousFunctionClassFactory(1.5f)

    override fun toString(): String {
        // The labels are fixed strings that do not match the property names, and each float goes
        // through the same Dp helper before it is printed.
        return "getPrimaryConstructor(" +
                "getPurchaseDetailsMap=$textStyle, " +
                "setIconSize=${Dp.findIgnoreUnknownProperties(base)}, " +
                "buildTransitiondefault=${Dp.findIgnoreUnknownProperties(minimum)}, " +
                "ChannelKtcollect1=${Dp.findIgnoreUnknownProperties(maximum)}, " +
                "BuiltInFictitiousFunctionClassFactory=${Dp.findIgnoreUnknownProperties(underlineBase)}, " +
                "accessgetALLcp=${Dp.findIgnoreUnknownProperties(underlineMinimum)}, " +
                "OverwritingInputMerger=${Dp.findIgnoreUnknownProperties(underlineMaximum)}, " +
                "ProtoBufTypeBuilder=${Dp.findIgnoreUnknownProperties(underlineRadius)}" +
                ")"
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's term, so field
        // order changes the result; for two fields with terms h and b, the result is 31*h + b.
        var result = textStyle.hashCode()
        result = 31 * result + Dp.ProtoBufTypeBuilder(base)
        result = 31 * result + Dp.ProtoBufTypeBuilder(minimum)
        result = 31 * result + Dp.ProtoBufTypeBuilder(maximum)
        result = 31 * result + Dp.ProtoBufTypeBuilder(underlineBase)
        result = 31 * result + Dp.ProtoBufTypeBuilder(underlineMinimum)
        result = 31 * result + Dp.ProtoBufTypeBuilder(underlineMaximum)
        result = 31 * result + Dp.ProtoBufTypeBuilder(underlineRadius)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The checks run from identity to type to textStyle, then through each float in
        // declaration order, and return false at the first mismatch.
        if (this === other) return true
        if (other !is TextStyleParams) return false
        if (textStyle != other.textStyle) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(base, other.base)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(minimum, other.minimum)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(maximum, other.maximum)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(underlineBase, other.underlineBase)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(underlineMinimum, other.underlineMinimum)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(underlineMaximum, other.underlineMaximum)) return false
        if (!Dp.BuiltInFictitiousFunctionClassFactory(underlineRadius, other.underlineRadius)) return false
        return true
    }

    // Copies this instance, replacing only the values that are passed in
    fun create(
        textStyle: ja = this.textStyle,
        base: Float = this.base,
        minimum: Float = this.minimum,
        maximum: Float = this.maximum,
        underlineBase: Float = this.underlineBase,
        underlineMinimum: Float = this.underlineMinimum,
        underlineMaximum: Float = this.underlineMaximum,
        underlineRadius: Float = this.underlineRadius
    ): TextStyleParams {
        // The arguments are positional, so this list must follow the constructor's order exactly,
        // and swapping two floats would still compile.
        return TextStyleParams(
            textStyle,
            base,
            minimum,
            maximum,
            underlineBase,
            underlineMinimum,
            underlineMaximum,
            underlineRadius
        )
    }
}
