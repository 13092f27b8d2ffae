/*
 * Holds a list of resolution items and a list of entries, compared by value.
 */
package o

class Resolution(val items: List<ResolutionItem>, @JvmField val entries: List<ResolutionEntry>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resolution) return false
        if (items != other.items) return false
        if (entries != other.entries) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses both lists, as equals does, so equal instances get the same hash.
        return items.hashCode() * 31 + entries.hashCode()
    }

    override fun toString(): String {
        return "resolve(valueOf=" + items + ", values=" + entries + ")"
    }
}
