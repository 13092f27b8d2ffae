/*
 * Exposes key/value entries through the read-only List interface by forwarding every query to a
 * private mutable list. addEntry and removeEntry are the only ways to change that list, and anyone
 * holding this object as a List still sees those changes.
 */
package o

class ReadOnlyEntryList private constructor(
    private val entries: MutableList<Entry>
) : List<ReadOnlyEntryList.Entry> {

    interface Entry {
        val key: Int
        val value: Any
    }

    /**
     * The public constructor always starts with an empty list, because the constructor that takes
     * a list is private.
     */
    constructor() : this(mutableListOf())

    override val size: Int get() = entries.size

    override fun contains(element: Entry)
            : Boolean = entries.contains(element)

    override fun get(
        index: Int
    ): Entry = entries[index]

    override fun indexOf(
        element: Entry
    ): Int = entries.indexOf(element)

    override fun lastIndexOf(
        element: Entry
    ): Int = entries.lastIndexOf(element)

    override fun isEmpty(): Boolean = entries.isEmpty()

    override fun containsAll(
        elements: Collection<Entry>
    ): Boolean = entries.containsAll(elements)

    override fun iterator(
    ): Iterator<Entry> = entries.iterator()

    override fun listIterator(
    ): ListIterator<Entry> = entries.listIterator()

    override fun listIterator(
        index: Int
    ): ListIterator<Entry> = entries.listIterator(index)

    override fun subList(
        fromIndex: Int,
        toIndex: Int
    ): List<Entry> = entries.subList(
        fromIndex = fromIndex,
        toIndex = toIndex
    )

    /**
     * Appends the entry at the end without checking for duplicates, so the same entry can appear
     * more than once.
     */
    fun addEntry(channel: Entry) {
        entries.add(channel)
    }

    /**
     * Removes the specified entry.
     */
    fun removeEntry(channel: Entry) {
        // Removes only the first entry that matches by equals; an entry that is absent leaves the
        // list unchanged.
        entries.remove(channel)
    }
}
