/*
 * Keeps entries by id in one state flow, so callers can read an entry now or watch it change.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class EntryStore @Injectable constructor() {
    private val state: MutableStateFlow<Map<String, StoreEntry>> = MutableStateFlow(emptyMap())

    fun entry(id: String): StoreEntry? {
        return state.value[id]
    }

    fun put(entry: StoreEntry, id: String) {
        // Builds a new map so the flow emits a new value; an existing id is replaced.
        state.value = state.value + (id to entry)
    }

    fun entryFlow(id: String): Flow<StoreEntry?> {
        return state.map { it[id] }
    }
}
