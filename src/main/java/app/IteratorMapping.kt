package app

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each remaining element of this iterator.
 */
public fun <T, R> Iterator<T>.mapToList(transform: (T) -> R): List<R> {
    val destination = ArrayList<R>()
    // Consumes the iterator: only elements not yet read are mapped, and it ends exhausted.
    for (item in this) {
        destination.add(transform(item))
    }
    return destination
}
