/*
 * Pairs a string with a boolean and gives the pair value equality, so instances match only when
 * both fields match.
 */
package app

class FlaggedString(val value: String, val flag: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlaggedString) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return flag == other.flag
    }

    override fun hashCode(): Int {
        // The flag adds 1 or 0 after multiplying by 31, so the same string with different flags
        // hashes differently.
        return value.hashCode() * 31 + (if (flag) 1 else 0)
    }

    override fun toString(): String {
        return "nativePinBitmap(cancel=" + value + ", cancelAll=" + flag + ")"
    }
}
