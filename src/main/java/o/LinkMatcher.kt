package o

// 10 for the preferred key, 1 for any other listed key, 0 otherwise.
fun KeyedItem.matchScore(keys: List<String>, preferred: String): Int {
    val itemKey = key
    // Checked first, so preferred scores 10 even if keys lacks it.
    return if (itemKey == preferred) {
        10
    } else if (keys.contains(itemKey)) {
        1
    } else {
        0
    }
}
