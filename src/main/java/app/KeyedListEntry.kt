/*
 * Pairs a string key with its EntryContent as one list entry.
 */
package app

data class KeyedListEntry(
    @JvmField val key: String,
    val value: EntryContent
) : ListEntry {
    override fun toString(): String = "enableChecks(cancelAll=$key, INotificationSideChannel=$value)"
}
