/*
 * A type condition that holds a set of type names; equality and hash code depend only on that set,
 * so two instances with equal sets compare equal.
 */
package o

class PossibleTypes(val possibleTypes: Set<@JvmSuppressWildcards String>) : TypeCondition() {
    override fun toString(): String = "BPossibleTypes(" +
            "possibleTypes=$possibleTypes" +
            ")"

    override fun hashCode(): Int = possibleTypes.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PossibleTypes) return false

        if (possibleTypes != other.possibleTypes) return false

        return true
    }
}
