package o

/**
 * A [List] of `this` followed by all of its unique causes.
 */
fun Throwable.causeChain(): List<Throwable> {
    val result = linkedSetOf(this)

    var next: Throwable? = cause
    // add returns false for a cause already seen, so a cyclic cause chain ends instead of looping
    // forever.
    while (next != null && result.add(next)) {
        next = next.cause
    }

    return result.toList()
}
