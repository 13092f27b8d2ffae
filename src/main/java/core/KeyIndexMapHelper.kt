@file:JvmName("KeyIndexMapHelper")

package core

/**
 * Returns the index of [key], preferring [index] when it still holds that key,
 * and falling back to [index] when the key is not found.
 */
fun findIndexOfKey(
    items: LayoutItemSource,
    key: Any?,
    index: Int
): Int {
    // A null key or an empty source returns index unchanged, even out of range.
    if (key == null || items.itemCount() == 0) return index
    if (index < items.itemCount() && key == items.keyAt(index)) return index
    val found = items.indexOf(key)
    return if (found == -1) {
        index
    } else {
        found
    }
}
