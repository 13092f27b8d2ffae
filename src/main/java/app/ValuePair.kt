/*
 * A pair of two nullable values of one type, compared by value. Equality and hashing use both
 * fields, and a null field hashes as 0.
 */
package app

class ValuePair<T>(
    val first: T? = null,
    val second: T? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValuePair<*>) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        // For example, (null, null) hashes to 0, while swapped fields usually give different
        // hashes.
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "incompatible(accessgetALLcp=$first, findIgnoreUnknownProperties=$second)"
}
