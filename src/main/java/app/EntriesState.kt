/*
 * Keeps entries in an EntryStore and turns each one into a StateChange.EntryAdded event for the
 * inherited observers; emitEntries replays every stored entry, in toList order, as if it had just
 * been added.
 */
package app

/**
 * Observable holder of name/value entries; its observers are told about each added entry.
 */
data class EntriesState(
    val store: EntryStore = EntryStore(),
) : ObservableState(), EntriesAware {

    /**
     * Stores the entry first, then builds one event that all observers share; with no observers no
     * event is created.
     */
    fun addEntry(name: String, value: String) {
        store.add(name, value)
        if (!observers.isEmpty()) {
            val event: StateChange = StateChange.EntryAdded(name, value)
            for (observer in observers) {
                observer.onStateChange(event)
            }
        }
    }

    fun emitEntries() {
        // Iterates a snapshot from toList; the empty-observer check skips building events but
        // still walks every entry.
        for (entry in toList()) {
            val (key, value) = entry as Map.Entry<String, String>
            if (observers.isEmpty()) {
                continue
            }
            val event: StateChange = StateChange.EntryAdded(key, value)
            for (observer in observers) {
                observer.onStateChange(event)
            }
        }
    }

    fun toList(): List<StoredEntry> {
        return store.toList()
    }

    fun copyState(): EntriesState {
        return EntriesState(store.copy())
    }

    override fun toString(): String {
        return "HestiaPairingHelpModule(accessgetALLcp=" + store + ")"
    }
}
