/*
 * Presents a fixed group of map entries as an immutable collection. Listing, copying and iteration
 * are handed to an InAppMessageModalEntryList built over this object. Membership is checked
 * against the backing EntryMap, and size is the count passed to the constructor.
 */
package o

internal class InAppMessageModalEntries internal constructor(
    @Transient private val map: EntryMap,
    @Transient private val elements: Array<Any?>,
    offset: Int,
    @Transient private val count: Int
) : ImmutableEntries() {
    override fun createEntryList(): VersionString {
        return InAppMessageModalEntryList(
            this
        )
    }

    override fun copyInto(os: Array<Any?>, validations: Int): Int {
        // Copying starts at index validations of os. The return value is the entry list's own result.
        return entryList()
            .copyInto(os, validations)
    }

    /**
     * Matches only a Map.Entry whose value is non-null and equals the map's value for that key, so
     * an entry (k, null) is never reported as contained.
     */
    override fun contains(element: Any?): Boolean {
        if (element is Map.Entry<*, *>) {
            val key = element.key
            val value = element.value
            if (value != null && value == map[key]) {
                return true
            }
        }
        return false
    }

    override operator fun iterator(): Iterator<Any?> {
        return entryList().content(0)
    }

    override fun entryIterator(): EntryIterator {
        return entryList().content(0)
    }

    override fun isPartial(): Boolean {
        throw NullPointerException()
    }

    /**
     * The size comes from count, not from the length of elements or from the map.
     */
    override val size: Int
        get() = count

    companion object {
        /**
         * These companion accessors give callers outside the instance access to the private count
         * and elements fields.
         */
        @JvmStatic
        fun sizeOf(entries: InAppMessageModalEntries): Int {
            return entries.count
        }

        @JvmStatic
        fun elementsOf(entries: InAppMessageModalEntries): Array<Any?> {
            return entries.elements
        }
    }
}
