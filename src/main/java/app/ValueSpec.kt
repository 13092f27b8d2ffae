/*
 * A value holding two floats and a type, with value-based equality and hashing.
 */
package app

class ValueSpec(
    val first: Float,
    val second: Float,
    val type: ValueType,
) {
    override fun toString(): String =
        "splitToSequencedefault(ProtoBufTypeBuilder=$first, setIconSize=$second, accessgetALLcp=$type)"

    override fun hashCode(): Int =
        (first.hashCode() * 31 + second.hashCode()) * 31 + type.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueSpec) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (first.compareTo(other.first) != 0) return false
        if (second.compareTo(other.second) != 0) return false
        return type == other.type
    }
}
