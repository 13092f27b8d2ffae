package o

/**
 * Returns the value of the first entry whose key equals [name], ignoring case, or `null` if there is none.
 */
fun List<KeyedValue>.findMatchingValue(name: String): String? =
    this.find { it.key.equals(name, true) }?.value
