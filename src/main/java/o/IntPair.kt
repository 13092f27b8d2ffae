/*
 * Holds two Int values with equality and hashing based on both fields, so equal pairs can serve as
 * map keys.
 */
package o

class IntPair(val first: Int, val second: Int) {
    override fun toString(): String {
        return "getDaysInMonthMax(findIgnoreUnknownProperties=$first, setIconSize=$second)"
    }

    override fun hashCode(): Int {
        var result = first
        // For example, (1, 2) hashes to 31*1+2 = 33.
        result = 31 * result + second
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntPair) return false
        return first == other.first &&
            second == other.second
    }
}
