/*
 * Holds entry state in a state flow, and each setter forwards its single pair to updateEntries as
 * a one-element list.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow

class FlowEntryStore<K> @Injectable constructor() : EntryStore<K> {
    val state: MutableStateFlow<EntryState<K>>

    init {
        // Starts from a default EntryState until any entry is set.
        this.state = MutableStateFlow(EntryState())
    }

    override fun setEntry(pair: Pair<K, Boolean>) {
        updateEntries(toggles = listOf(pair))
    }

    override fun addEntry(pair: Pair<K, String>) {
        updateEntries(labels = listOf(pair))
    }
}
