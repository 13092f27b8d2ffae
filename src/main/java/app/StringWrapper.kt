/*
 * Wraps one string and compares and hashes it by content, so wrappers of equal texts are equal;
 * toText returns the wrapped string.
 */
package app

internal class StringWrapper(
    private val text: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringWrapper) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int = text.hashCode()
    fun toText() = text
}
