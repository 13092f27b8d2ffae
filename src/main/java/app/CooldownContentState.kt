/*
 * Wraps a CooldownContent so that two states are equal, and hash alike, exactly when their content
 * is equal.
 */
package app

internal class CooldownContentState(
    val content: CooldownContent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CooldownContentState) return false

        return content == other.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "withIgnorableProperties(cancelAll=$content)"
    }
}
