/*
 * Holds an immutable set of six segment settings with value semantics. Equality, hashing and text
 * all cover the same six properties. Mode is compared through Mode helpers and spacing through
 * Length helpers rather than plain Int and Float operations.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

class SegmentSettings private constructor(
    val range: ValueRange<Float>,
    val mode: Int,
    val size: Float,
    val items: List<SegmentItem>,
    val values: List<Float>?,
    val spacing: Float
) {
    /**
     * Takes a trailing DefaultConstructorMarker, ignores it, and forwards the six values to the
     * private constructor.
     */
    constructor(
        range: ValueRange<Float>,
        mode: Int,
        size: Float,
        items: List<SegmentItem>,
        values: List<Float>?,
        spacing: Float,
        marker: DefaultConstructorMarker?
    ) : this(range, mode, size, items, values, spacing)

    override fun toString(): String {
        return "skipChildren(ProtoBufTypeBuilder=" + range + ", findIgnoreUnknownProperties=" + Mode.asString(mode) + ", BuiltInFictitiousFunctionClassFactory=" + size + ", setIconSize=" + items + ", accessgetALLcp=" + values + ", getCertificatePinner=" + Length.asString(spacing) + ")"
    }

    override fun hashCode(): Int {
        val rangeHash = range.hashCode()
        val modeHash = Mode.hash(mode)
        // The size enters the hash by its raw bits, in line with the Float.compare test in equals,
        // so 0.0f and -0.0f hash differently and are also unequal.
        val sizeBits = java.lang.Float.floatToIntBits(size)
        val itemsHash = items.hashCode()
        val values = this.values
        // A null values list adds 0 here, and in equals two null lists match.
        return ((((rangeHash * 31 + modeHash) * 31 + sizeBits) * 31 + itemsHash) * 31 + (values?.hashCode() ?: 0)) * 31 + Length.hash(spacing)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SegmentSettings) {
            return false
        }
        if (range != other.range) {
            return false
        }
        if (!Mode.equal(mode, other.mode)) {
            return false
        }
        if (java.lang.Float.compare(size, other.size) != 0) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (values != other.values) {
            return false
        }
        if (!Length.equal(spacing, other.spacing)) {
            return false
        }
        return true
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 8
    }
}
