package o

/** Returns the state after this one, wrapping around to the first. */
fun CycleState.next(): CycleState =
    CycleState.entries.toTypedArray().let {
        // The modulo wraps the last entry back to index 0. With three entries, index 2 maps to 0.
        it[(it.indexOf(this) + 1) % it.size]
    }
