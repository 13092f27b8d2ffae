/*
 * Wraps a list of SequenceItem values, so two sequences are equal and hash alike exactly when
 * their item lists are equal.
 */
package app

internal class ItemSequence(
    val items: List<SequenceItem>
) {

    override fun toString(): String {
        return "DropSequence(accessgetALLcp=$items)"
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemSequence) return false

        if (items != other.items) return false

        return true
    }
}
