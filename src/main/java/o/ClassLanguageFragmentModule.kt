/*
 * Wraps a converter and a packed Long, and turns each of the Long's two parts into a Float through
 * the converter. Equality, hashing and text all read the packed value through DimensionMath.
 * Element options are handed on to DefaultScope.
 */
package o

private class ClassLanguageFragmentModule(
    private val converter: DimensionConverter,
    private val packedValue: Long
) : RecyclerViewAdapter {

    /**
     * Only applyOption below uses this.
     */
    private val scopeDelegate: DefaultScope = DefaultScope
    override fun firstValue(): Float {
        val converter = this.converter
        // When the packed value has no first part, the fallback is returned and the converter is
        // never called.
        if (!DimensionMath.hasFirst(packedValue())) {
            return Dimension.Companion.fallback()
        }
        return converter.convert(DimensionMath.first(packedValue()))
    }

    override fun secondValue(): Float {
        val converter = this.converter
        // Same rule as firstValue, applied to the second part.
        if (!DimensionMath.hasSecond(packedValue())) {
            return Dimension.Companion.fallback()
        }
        return converter.convert(DimensionMath.second(packedValue()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassLanguageFragmentModule) return false

        if (this.converter != other.converter) return false
        // Packed values are compared through DimensionMath.areEqual rather than plain Long
        // equality.
        if (!DimensionMath.areEqual(
                this.packedValue,
                other.packedValue
            )
        ) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.converter.hashCode()
        // Mixes the converter hash with DimensionMath.hash of the packed value, the same two
        // fields that equals checks.
        result = result * 31 + DimensionMath.hash(this.packedValue)
        return result
    }

    override fun toString(): String {
        return "ClassLanguageFragmentModule(accessgetALLcp=" + this.converter + ", setIconSize=" + DimensionMath.format(
            this.packedValue
        ) + ")"
    }

    override fun packedValue(): Long {
        return this.packedValue
    }

    // Delegates to the shared scope's implementation for the receiver element.
    override fun Element.applyOption(fontModifier: ElementOption): Element {
        return with(this@ClassLanguageFragmentModule.scopeDelegate) {
            this@applyOption.applyOption(fontModifier)
        }
    }
}
