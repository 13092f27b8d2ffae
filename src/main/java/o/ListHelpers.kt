/*
 * Two small inline helpers: one runs a transform only when three nullable values are all non-null
 * and otherwise returns null, and the other walks two lists in step by index.
 */
package o

inline fun <A, B, C, D> ifAllNotNull(
    first: A?,
    second: B?,
    third: C?,
    crossinline transform: (A, B, C) -> D
): D? {
    return if (first != null && second != null && third != null) {
        transform(first, second, third)
    } else {
        null
    }
}

internal inline fun <A, B> forEachIndexedPair(first: List<A>, second: List<B>, action: (Int, A, B) -> Unit) {
    // Lists of different sizes throw instead of being cut to the shorter one.
    if (first.size != second.size) {
        throw IllegalArgumentException("Size of lists are not equal. Must have same size lists.")
    }
    (0 until first.size).forEach { index ->
        action(index, first[index], second[index])
    }
}
