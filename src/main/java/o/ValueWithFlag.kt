/*
 * Holds an immutable pair of an Int and a Boolean, with equality, hashing and string form based on
 * their values.
 */
package o

class ValueWithFlag(val value: Int, val flag: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWithFlag) return false
        if (value != other.value) return false
        return flag == other.flag
    }

    override fun hashCode(): Int {
        // For example, value 2 with flag true hashes to 2*31+1 = 63.
        return value * 31 + if (flag) 1 else 0
    }

    override fun toString(): String {
        return "finishItemAndStartNew(cancelAll=$value, values=$flag)"
    }
}
