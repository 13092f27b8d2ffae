/*
 * Holds a card header's weight and mutable timestamp, with equals, hashCode and toString written
 * out by hand rather than generated.
 */
package o

/**
 * Circuits Movement Group Card Header.
 */
data class CircuitsMovementGroupCardHeader(
    val weight: Float,
    var timestamp: Long
) {
    /* returns true if passed object equals [this] */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CircuitsMovementGroupCardHeader) return false
        // Float.compareTo treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // Float.hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String =
        "CircuitsMovementGroupCardHeader(BuiltInFictitiousFunctionClassFactory=" + weight +
            ", accessgetALLcp=" + timestamp + ")"
}
