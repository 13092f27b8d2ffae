/*
 * Wraps a string list so that equality and hash code follow the list's contents, not the wrapper's
 * identity.
 */
package o

class StringListHolder(val items: List<String>) {
    override fun toString() = "getMediaSource(setIconSize=$items)"

    override fun hashCode() = items.hashCode()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is StringListHolder -> false
        items != other.items -> false
        else -> true
    }
}
