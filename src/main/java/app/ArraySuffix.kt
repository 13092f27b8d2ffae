/*
 * Holds two integers and treats instances with equal first and second as equal, with a matching
 * hash.
 */
package app

class ArraySuffix(val first: Int, val second: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArraySuffix) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false

        return true
    }

    /**
     * For example, first 2 and second 5 hash to 67.
     */
    override fun hashCode(): Int = first * 31 + second
    override fun toString(): String {
        return "_writeArraySuffix(INotificationSideChannel=$first, valueOf=$second)"
    }
}
