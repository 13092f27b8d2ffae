package common

/** Merges [flags] and [labels] into the current state and publishes the result. */
fun <K> FlowHolder<K>.addFlagsAndLabels(
    flags: List<Pair<K, Boolean>> = emptyList(),
    labels: List<Pair<K, String>> = emptyList()
) {
    val flow = flagsAndLabels
    val value = flagsAndLabels.value
    // Adding pairs replaces flags that share a key, and later pairs in the list win over earlier
    // ones.
    flow.value = FieldState(
        flags = value.flags() + flags,
        labels = value.labels() + labels
    )
}

/** Returns the flag stored for [key], or [defaultValue] when none is stored. */
fun <K> FieldState<K>.getFlag(key: K, defaultValue: Boolean = false): Boolean =
    flags()[key] ?: defaultValue
