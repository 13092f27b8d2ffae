/*
 * Immutable keyed record of title, order and category; toString prints those fields under its own
 * labels.
 */
package common

data class KeyedEntry(override val key: String, @JvmField val title: String, val order: Int, val category: EntryCategory) : KeyedItem {
    override fun toString(): String =
        "Verify(cancel=" + key + ", values=" + title + ", cancelAll=" + order + ", valueOf=" + category + ")"
}
