/*
 * Value type holding three ints, compared field by field, hashed with a matching 31-based formula,
 * and printed with fixed labels.
 */
package o

data class IntTriple(val first: Int, val second: Int, val third: Int) {
    override fun toString(): String {
        return "setLabelFor(ProtoBufTypeBuilder=$first, findIgnoreUnknownProperties=$second, BuiltInFictitiousFunctionClassFactory=$third)"
    }
    override fun hashCode(): Int {
        // For example, (1, 2, 3) hashes to (1*31+2)*31+3 = 1026; large values wrap around
        // silently.
        val result = (first * 31 + second) * 31 + third
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntTriple) return false
        return if (first != other.first || second != other.second) false else third == other.third
    }
}
