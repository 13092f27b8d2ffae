package o

private var matchIndex = 0
private var lastIndex = 1

fun KeyValueNamedEntry.matchesKey(key: String?): Boolean {
    val i = matchIndex + 113
    lastIndex = i % 128
    // Case-sensitive equality; a null key never matches, because key() returns a non-null String.
    val matches = this.key() == key
    // Guard branch: matchIndex never changes, so i is always odd and this never runs.
    if (i % 2 == 0) {
        57 / 0
    }
    return matches
}
