package app

/**
 * Gives the key that an item is grouped and compared by (see DedupeImpl).
 */
internal fun interface KeyExtractor {
    fun extract(item: Any): Any
}
