package o

/**
 * Returns the items of this collection whose key matches the key of an item in [other],
 * once for every match.
 */
fun <T, K> Collection<T>.commonBy(other: Collection<T>, selector: (T) -> K): List<T> {
    val destination = mutableListOf<T>()
    return destination.apply {
        for (leftItem in this@commonBy) {
            for (rightItem in other) {
                // Every pair is compared, so this costs size times other.size selector calls
                // doubled. A key repeated in other adds the left item once per repeat.
                if (selector(leftItem) == selector(rightItem)) {
                    add(leftItem)
                }
            }
        }
    }
}

infix fun <T> Collection<T>.forEachNotNull(block: (T) -> Unit) {
    // Null elements are skipped, so block only ever receives non-null values.
    for (element in this) element?.let(block)
}

/**
 * @param element
 * @return the index of [element] in this collection, or null if the collection does not contain it.
 */
infix fun <T> Collection<T>.indexOfOrNull(element: T): Int? =
    indexOf(element).let { index ->
        if (index == -1) null else index
    }
