package o

/**
 * Every list starts with eight pre-created empty slots, passed to the base with the listener.
 */
internal class EntrySlotList<K, V>(listener: Listener<K, V>) : BaseEntryList<K, V, Map.Entry<K, V>>(listener, Array(8) { EntrySlot() })
