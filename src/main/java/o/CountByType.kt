/*
 * Pairs a count with a CountType, with value-based equality and hashing.
 */
package o

class CountByType(
    val count: Int,
    val type: CountType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountByType) {
            return false
        }
        if (count != other.count) {
            return false
        }
        return type == other.type
    }

    /**
     * Computes count * 31 + type hash; for example, count 2 with a type hash of 5 gives 67.
     */
    override fun hashCode(): Int {
        val result = count
        return result * 31 + type.hashCode()
    }

    override fun toString(): String {
        return "_coerceEmptyString(cancelAll=$count, INotificationSideChannel=$type)"
    }
}
