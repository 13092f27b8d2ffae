/*
 * Groups five Long values and sends every text, hash and equality operation through PackedValue
 * helpers field by field, so two sets compare by PackedValue.areEqual rather than by raw Long
 * equality.
 */
package app

import o.PackedColor as PackedValue

/** Holds five packed values; text form, hashing and equality go through [PackedValue]. */
public class PackedValueSet public constructor(
    public val first: Long,
    public val second: Long,
    public val third: Long,
    public val fourth: Long,
    public val fifth: Long,
) {
    public override fun toString(): String {
        return "textMaxAngledefault(findIgnoreUnknownProperties=${PackedValue.describe(this.first)}, BuiltInFictitiousFunctionClassFactory=${PackedValue.describe(this.second)}, accessgetALLcp=${PackedValue.describe(this.third)}, ProtoBufTypeBuilder=${PackedValue.describe(this.fourth)}, setIconSize=${PackedValue.describe(this.fifth)})"
    }

    /**
     * Folds the fields with a multiplier of 31 in order from first to fifth, covering the same
     * five fields that equals compares.
     */
    public override fun hashCode(): Int {
        var result: Int = PackedValue.hash(this.first)
        result = 31 * result + PackedValue.hash(this.second)
        result = 31 * result + PackedValue.hash(this.third)
        result = 31 * result + PackedValue.hash(this.fourth)
        result = 31 * result + PackedValue.hash(this.fifth)
        return result
    }

    /**
     * Checks identity first, then each field in order, returning false at the first field that
     * PackedValue.areEqual rejects.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackedValueSet) return false
        if (!PackedValue.areEqual(this.first, other.first)) return false
        if (!PackedValue.areEqual(this.second, other.second)) return false
        if (!PackedValue.areEqual(this.third, other.third)) return false
        if (!PackedValue.areEqual(this.fourth, other.fourth)) return false
        if (!PackedValue.areEqual(this.fifth, other.fifth)) return false
        return true
    }
}
