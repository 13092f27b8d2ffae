/*
 * Helpers that rebuild a FlowSource's state from merged boolean and string entries, and read a
 * boolean entry with a fallback.
 */
package o

public fun <K> FlowSource<K>.mergeStates(
    flags: List<Pair<K, Boolean>> = emptyList(),
    labels: List<Pair<K, String>> = emptyList()
) {
    val flow = state
    val value = state.value
    // Entries in flags and labels replace same-key entries already in the current state.
    flow.value = FlowState(
        value.booleans() + flags,
        value.strings() + labels
    )
}

public fun <K> FlowState<K>.flagOr(key: K, fallback: Boolean = false): Boolean = booleans()[key] ?: fallback
