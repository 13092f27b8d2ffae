/*
 * Holds two strings as an ordered value key, so equality and hashing both use both strings.
 */
package o

class TimeoutKey(
    val first: String,
    val second: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is TimeoutKey)
            return false

        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // Order matters here: field hashes 2 and 5 give 2*31+5 = 67, but swapped they give 5*31+2
        // = 157.
        return first.hashCode() * 31 + second.hashCode()
    }

    override fun toString(): String {
        return "getTimeout(cancelAll=" + first + ", cancel=" + second + ")"
    }

}
