/*
 * Adds an item only if the collection lacks an equal element.
 */
package o

fun <T> MutableCollection<T>.addIfAbsent(item: T) {
    if (!contains(item)) {
        add(item)
    }
}
